/*
 * Action1 that takes the combined history list and switches the presenter's view: an empty list
 * shows the no-content view and hides the list, while any other list hides the no-content view,
 * shows the list and hands it the items.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter;

import java.util.List;

import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryItem;

public final class HistoryListObserver implements rx.functions.Action1{
    final WorkoutHistoryPresenter presenter;

    public HistoryListObserver(WorkoutHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        List<WorkoutHistoryItem> workouts = (List<WorkoutHistoryItem>) o;
    
        if (workouts.isEmpty()) {
            presenter.view.showList();
            presenter.view.hideListContent();
        } else {
            presenter.view.hideList();
            presenter.view.showListContent();
            presenter.view.showWorkouts(workouts);
        }
    }
}
