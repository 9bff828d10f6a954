package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;

/**
 * Sends the captured ActivityInfo to StrengthDataEvents once the delay posted by PlayerPresenter$5
 * elapses.
 */
final class PlayerPresenter$5$1 implements Runnable {
    final PlayerPresenter$5 outer;

    PlayerPresenter$5$1(PlayerPresenter$5 c) {
        super();
        outer= c;
    }

    @Override
    public final void run() {
        StrengthDataEvents.update(outer.info);
    }
}
