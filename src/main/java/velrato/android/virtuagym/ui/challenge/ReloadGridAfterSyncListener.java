/*
 * When the base sync listener calls onMatched, this calls reloadChallenges on the grid fragment it
 * was built with, which it holds for its whole life.
 */
package velrato.android.virtuagym.ui.challenge;

import velrato.android.common.structure.domain.sync.SyncCompletionListener;

/**
 * A finished sync reloads the grid quietly.
 */
final class ReloadGridAfterSyncListener extends SyncCompletionListener {
    final ChallengeGridFragment fragment;

    ReloadGridAfterSyncListener(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMatched() {
        fragment.reloadChallenges();
    }
}
