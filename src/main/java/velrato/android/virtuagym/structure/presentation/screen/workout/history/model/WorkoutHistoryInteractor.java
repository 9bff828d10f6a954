package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

/**
 * Gives the history screen and the current plan card their repository.
 */
public final class WorkoutHistoryInteractor {
    public WorkoutHistoryRepository repository;
}
