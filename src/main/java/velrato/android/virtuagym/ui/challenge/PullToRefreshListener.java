package velrato.android.virtuagym.ui.challenge;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull on the grid loads the joined challenges again.
 */
final class PullToRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ChallengeGridFragment fragment;

    PullToRefreshListener(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadJoinedChallenges();
    }
}
