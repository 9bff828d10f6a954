package velrato.android.common.structure.domain.repository.activity;

import velrato.android.common.structure.domain.repository.workout.WorkoutUnits;

/**
 * What the component injects into a ActivityPlanner; nothing reads it yet.
 */
public class ActivityPlanner {
    WorkoutUnits workoutUnits;
}
