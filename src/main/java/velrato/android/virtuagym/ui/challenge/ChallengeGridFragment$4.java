package velrato.android.virtuagym.ui.challenge;

import velrato.android.virtuagym.ui.EndlessScrollListener;

/**
 * Scrolling to the end of the grid loads the next page of the search results.
 */
final class ChallengeGridFragment$4 implements EndlessScrollListener.OnPageEndListener {
    final ChallengeGridFragment fragment;

    ChallengeGridFragment$4(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageEnd(int page) {
        fragment.loadChallenges(fragment.getSearchUrl(fragment.searchQuery, page), false, true);
    }
}
