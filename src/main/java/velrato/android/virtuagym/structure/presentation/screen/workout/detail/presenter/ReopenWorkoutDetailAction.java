/*
 * Reopens the detail screen for the WorkoutPlan it receives. It hides the loading view, finishes
 * the current activity without a transition, and starts a new detail screen for the plan's
 * definition id on the same date.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class ReopenWorkoutDetailAction implements rx.functions.Action1 {
    final WorkoutDetailPresenter presenter;

    public ReopenWorkoutDetailAction(WorkoutDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object arg) {
        WorkoutPlan plan = (WorkoutPlan)arg;
        presenter.view.hideLoading();
        Navigator navigator = presenter.navigator;
        navigator.activity.finish();
        // Passing 0 for both animations turns off the finishing transition.
        navigator.activity.overridePendingTransition(0, 0);
        presenter.navigator.openWorkoutDetail((long)plan.definitionId, presenter.view.getDate());
    }
}
