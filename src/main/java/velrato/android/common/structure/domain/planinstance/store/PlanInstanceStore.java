/*
 * Static write helpers for the plan_instance table. Each method builds a delete, insert or update
 * operation and returns the Observable from its execute(). The three update methods share the
 * private update() helper and match rows either by local _id or by local_plan_definition_id, using
 * where helpers inherited from DatabaseStore.
 */
package velrato.android.common.structure.domain.planinstance.store;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.DatabaseStore;
import velrato.android.common.structure.domain.db.planinstance.write.PlanInstanceDelete;
import velrato.android.common.structure.domain.planinstance.store.write.PlanInstanceInsert;
import velrato.android.common.structure.domain.db.planinstance.write.PlanInstanceUpdate;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

import java.util.List;

import rx.Observable;

public final class PlanInstanceStore extends DatabaseStore {

    public static Observable<Integer> deleteAll() {
        return new PlanInstanceDelete().execute();
    }

    /**
     * Rows are written by PlanInstanceInsert, which skips invalid instances and stores the new
     * local id back on each saved instance.
     */
    public static Observable<Integer> saveAll(List<PlanInstance> planInstances) {
        return new PlanInstanceInsert(planInstances).execute();
    }

    public static Observable<Integer> updateRemoteId(PlanInstance planInstance, Long remoteId) {
        // A zero or negative remote id returns an error Observable without touching the database.
        // For example, remoteId 0 emits "Invalid plan instance remote id : 0".
        if (remoteId <= 0) {
            return Observable.error(new Throwable("Invalid plan instance remote id : " + remoteId));
        }

        ContentValues values = new ContentValues();
        values.put("plan_inst_id", remoteId);
        long localId = planInstance.id;
        // The remote id is written into plan_inst_id of the row whose _id equals the instance's
        // local id; the PlanInstance object itself is not changed.
        return update(values, whereEquals("_id", localId), whereArgs(localId));
    }

    /**
     * Sets remote_plan_definition_id on the plan_instance rows whose local_plan_definition_id
     * equals plan.id. An id of zero or less emits an error and leaves the rows unchanged.
     */
    public static Observable<Integer> updateRemotePlanId(WorkoutPlan plan, long remotePlanId) {
        if (remotePlanId <= 0) {
            return Observable.error(new Throwable("Invalid plan remote id : " + remotePlanId));
        }

        ContentValues values = new ContentValues();
        values.put("remote_plan_definition_id", remotePlanId);
        long localId = plan.id;
        return update(values, whereEquals("local_plan_definition_id", localId), whereArgs(localId));
    }

    private static Observable<Integer> update(ContentValues values, String where, String[] whereArgs) {
        return new PlanInstanceUpdate(values, where, whereArgs).execute();
    }

    public static Observable<Integer> markClean(PlanInstance planInstance) {
        ContentValues values = new ContentValues();
        values.put("dirty", 0);
        Long id = planInstance.id;
        // Only the dirty flag is cleared, on the row matched by its local _id; deleted and every
        // other column keep their values.
        return update(values, whereEquals("_id", id), whereArgs(id));
    }
}
