package velrato.android.common.structure.domain.repository.workoutplan;

import android.database.Cursor;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;

import rx.Observable;
import rx.functions.Func1;

/**
 * Reads the workout plans of table plan, with the counts of their exercises (the plan's activity
 * rows that are not deleted) and of the days these fall on.
 */
public final class WorkoutPlanRepository extends Repository {

    /** The plan with the server's id, or null when it isn't stored. */
    public Observable<WorkoutPlan> getWorkoutPlan(long remoteId) {
        return find("plan.planid", remoteId);
    }

    /** The plan with the local id, or null when it isn't stored. */
    public Observable<WorkoutPlan> findByLocalId(long localId) {
        return find("plan._id", localId);
    }

    private Observable<WorkoutPlan> find(String column, long id) {
        QueryBuilder.Query query = new QueryBuilder()
                .select("plan._id", "plan.planid", "plan.name", "plan.thumbnail",
                        "COUNT(actinst._id) AS activity_count", "COUNT(DISTINCT actinst.dayid) AS day_count")
                .from("plan")
                .addRaw(" LEFT JOIN actinst ON actinst.plan_definition_local_id = plan._id AND actinst.deleted = 0")
                .condition("WHERE", column).isEqualTo(id)
                .append("GROUP BY", "plan._id")
                .build();
        return select(query).map(new Func1<Cursor, WorkoutPlan>() {
            @Override
            public WorkoutPlan call(Cursor cursor) {
                WorkoutPlan plan = null;
                if (cursor.moveToFirst()) {
                    plan = new WorkoutPlan();
                    plan.id = cursor.getLong(0);
                    plan.definitionId = cursor.getLong(1);
                    plan.name = cursor.getString(2);
                    plan.coverImage = cursor.getString(3);
                    plan.activityCount = cursor.getInt(4);
                    plan.dayCount = cursor.getInt(5);
                }
                cursor.close();
                return plan;
            }
        });
    }
}
