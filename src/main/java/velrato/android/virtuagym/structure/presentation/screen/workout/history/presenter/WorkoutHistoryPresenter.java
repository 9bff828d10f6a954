package velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryInteractor;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryView;

/**
 * Loads a list of workouts from the history and shows them in a view.
 */
public final class WorkoutHistoryPresenter {
    /**
     * The activity adds its load here in onResume and calls clear() on it in onPause.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    
    /**
     * Null until the activity sets it in onCreate.
     */
    public WorkoutHistoryView view;
    
    public WorkoutHistoryInteractor repository;
    public Navigator planManager;
}
