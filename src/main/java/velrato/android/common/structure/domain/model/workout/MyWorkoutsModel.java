package velrato.android.common.structure.domain.model.workout;

import velrato.android.common.structure.domain.repository.workout.WorkoutDataMapper;
import velrato.android.common.structure.presentation.resource.Preferences;

/**
 * What the component injects into a MyWorkoutsModel; nothing reads it yet.
 */
public class MyWorkoutsModel {
    WorkoutDataMapper workoutDataMapper;
    Preferences preferences;
}
