package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import android.database.Cursor;

import velrato.android.common.structure.domain.model.holder.WorkoutPlan;

/**
 * Turns a row of WorkoutDataMapper.queryPlans into the plan a workout list shows.
 */
public class WorkoutListItemMapper {

    public WorkoutPlan map(Cursor cursor) {
        WorkoutPlan plan = new WorkoutPlan();
        plan.id = cursor.getLong(0);
        plan.definitionId = cursor.getLong(1);
        plan.name = cursor.getString(2);
        plan.coverImage = cursor.getString(3);
        return plan;
    }
}
