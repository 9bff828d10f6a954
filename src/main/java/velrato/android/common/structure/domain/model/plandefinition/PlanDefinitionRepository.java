package velrato.android.common.structure.domain.model.plandefinition;

import android.database.Cursor;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;

import rx.Observable;
import rx.functions.Func1;

/**
 * Reads workout plan definitions from table plan.
 */
public class PlanDefinitionRepository extends Repository {

    /** Emits the plan whose local row id is given, or null when there is none. */
    public Observable<WorkoutPlan> findByLocalId(long localId) {
        QueryBuilder.Query query = new QueryBuilder().select("_id", "planid", "name", "thumbnail").from("plan")
                .condition("WHERE", "_id").isEqualTo(localId).build();
        return select(query).map(new Func1<Cursor, WorkoutPlan>() {
            @Override
            public WorkoutPlan call(Cursor cursor) {
                try {
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    WorkoutPlan plan = new WorkoutPlan();
                    plan.id = cursor.getLong(0);
                    plan.definitionId = cursor.getLong(1);
                    plan.name = cursor.getString(2);
                    plan.coverImage = cursor.getString(3);
                    return plan;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
