package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;

/**
 * Closes the player with a result once the workout summary is dismissed.
 */
final class PlayerPresenter$4$1$1 implements WorkoutCompleted.WorkoutCompletedListener {

    final PlayerPresenter$4$1 outer;

    PlayerPresenter$4$1$1(PlayerPresenter$4$1 outer) {
        this.outer = outer;
    }

    @Override
    public void onWorkoutCompletedClosed() {
        outer.outer.presenter.noteDisplayer.finishWithResult();
    }
}
