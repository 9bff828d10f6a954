package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryItem;

import java.util.List;

/**
 * The history screen: an empty state or the list of plan instances.
 */
public interface WorkoutHistoryView {
    void showList();

    void hideList();

    void showListContent();

    void hideListContent();

    void showWorkouts(List<WorkoutHistoryItem> workouts);
}
