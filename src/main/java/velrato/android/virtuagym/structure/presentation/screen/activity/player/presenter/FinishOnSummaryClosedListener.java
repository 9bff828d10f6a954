package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;

/**
 * Closes the player with a result once the workout summary is dismissed.
 */
final class FinishOnSummaryClosedListener implements WorkoutCompleted.WorkoutCompletedListener {

    final ShowWorkoutCompletedAction outer;

    FinishOnSummaryClosedListener(ShowWorkoutCompletedAction outer) {
        this.outer = outer;
    }

    @Override
    public void onWorkoutCompletedClosed() {
        outer.outer.presenter.noteDisplayer.finishWithResult();
    }
}
