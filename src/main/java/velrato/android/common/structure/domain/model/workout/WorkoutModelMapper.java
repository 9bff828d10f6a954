package velrato.android.common.structure.domain.model.workout;

import velrato.android.common.structure.domain.model.activity.ActivityMapper;

/**
 * What the component injects into a WorkoutModelMapper; nothing reads it yet.
 */
public class WorkoutModelMapper {
    ActivityMapper activityMapper;
}
