package velrato.android.common.structure.domain.repository.workout;



/**
 * What the component injects into a WorkoutUnits; nothing reads it yet.
 */
public class WorkoutUnits {
}
