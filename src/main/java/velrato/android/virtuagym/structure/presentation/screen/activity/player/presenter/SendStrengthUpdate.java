package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;

/**
 * Sends the captured ActivityInfo to StrengthDataEvents once the delay posted by PostStrengthUpdateAction
 * elapses.
 */
final class SendStrengthUpdate implements Runnable {
    final PostStrengthUpdateAction outer;

    SendStrengthUpdate(PostStrengthUpdateAction c) {
        super();
        outer= c;
    }

    @Override
    public final void run() {
        StrengthDataEvents.update(outer.info);
    }
}
