package velrato.android.common.structure.domain.repository.workout;

import android.database.Cursor;

import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.common.structure.domain.model.workout.WorkoutModelMapper;
import velrato.android.common.structure.domain.repository.activity.ActivityDataMapper;

/**
 * Reads workout plans from table plan.
 */
public class WorkoutDataMapper extends DatabaseAccessor {
    WorkoutModelMapper workoutModelMapper;
    ActivityDataMapper activityDataMapper;

    /** _id, planid, name and thumbnail of the plans not deleted that match selection, by name. */
    public Cursor queryPlans(String selection, String[] args) {
        return database.rawQuery("SELECT _id, planid, name, thumbnail FROM plan WHERE IFNULL(deleted, 0) = 0 AND "
                + selection + " ORDER BY name", args);
    }
}
