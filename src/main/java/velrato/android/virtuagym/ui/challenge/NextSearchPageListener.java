package velrato.android.virtuagym.ui.challenge;

import velrato.android.virtuagym.ui.EndlessScrollListener;

/**
 * Scrolling to the end of the grid loads the next page of the search results.
 */
final class NextSearchPageListener implements EndlessScrollListener.OnPageEndListener {
    final ChallengeGridFragment fragment;

    NextSearchPageListener(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageEnd(int page) {
        fragment.loadChallenges(fragment.getSearchUrl(fragment.searchQuery, page), false, true);
    }
}
