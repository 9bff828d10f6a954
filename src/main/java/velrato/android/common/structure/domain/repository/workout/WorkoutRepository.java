package velrato.android.common.structure.domain.repository.workout;

import android.database.sqlite.SQLiteDatabase;
import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.workout.WorkoutModelMapper;
import velrato.android.common.structure.domain.repository.activity.ActivityRepository;

/**
 * What the component injects into a WorkoutRepository; nothing reads it yet.
 */
public class WorkoutRepository extends DatabaseAccessor {
    SQLiteDatabase sqLiteDatabase;
    WorkoutModelMapper workoutModelMapper;
    ActivityMapper activityMapper;
    ActivityRepository activityRepository;
}
