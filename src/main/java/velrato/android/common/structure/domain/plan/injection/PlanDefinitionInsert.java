package velrato.android.common.structure.domain.plan.injection;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.AppConfig.Settings;
import velrato.android.common.structure.data.db.query.DatabaseWriter;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.common.structure.domain.repository.workoutplan.WorkoutPlanRepository;

import java.util.List;

/**
 * Stores workout plan definitions in table plan by their server id: a stored plan is updated in
 * place, so its local id, which activities point at, stays. Each plan gets its local id.
 */
public final class PlanDefinitionInsert extends DatabaseWriter<WorkoutPlan> {

    WorkoutPlanRepository repository;
    Settings settings;

    public PlanDefinitionInsert(List<WorkoutPlan> plans) {
        super(plans);
    }

    @Override
    protected int insertInstance(WorkoutPlan plan) {
        ContentValues values = new ContentValues();
        values.put("planid", plan.definitionId);
        values.put("name", plan.name);
        values.put("thumbnail", plan.coverImage);
        values.put("modified", System.currentTimeMillis());
        String[] remoteId = {String.valueOf(plan.definitionId)};
        Cursor cursor = database.query("plan", new String[]{"_id"}, "planid = ?", remoteId, null, null, null);
        if (cursor.moveToFirst()) {
            plan.id = cursor.getLong(0);
            database.update("plan", values, "_id = ?", new String[]{String.valueOf(plan.id)});
        } else {
            plan.id = database.insert("plan", null, values);
        }
        cursor.close();
        return plan.id > 0 ? 1 : 0;
    }
}
