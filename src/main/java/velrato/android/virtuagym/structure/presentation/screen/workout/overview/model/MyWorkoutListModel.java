package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import velrato.android.common.structure.domain.model.workout.MyWorkoutsModel;
import velrato.android.common.structure.domain.repository.workout.WorkoutRepository;

/**
 * The list model of the user's own workout plans.
 */
public class MyWorkoutListModel extends WorkoutListModel {
    MyWorkoutsModel myWorkoutsModel;
    WorkoutRepository workoutRepository;
}
