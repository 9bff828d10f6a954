package velrato.android.virtuagym.ui.challenge;

import velrato.android.common.structure.domain.sync.SyncCompletionListener;

/**
 * A finished sync reloads the grid quietly.
 */
final class ChallengeGridFragment$8 extends SyncCompletionListener {
    final ChallengeGridFragment fragment;

    ChallengeGridFragment$8(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMatched() {
        fragment.reloadChallenges();
    }
}
