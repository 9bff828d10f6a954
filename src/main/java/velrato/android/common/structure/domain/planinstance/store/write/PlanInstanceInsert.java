/*
 * Writes PlanInstance objects into the plan_instance table as a DatabaseWriter, whose constructor
 * receives the list to write. For each instance, insertInstance first validates it, then turns its
 * fields into column values and inserts them with REPLACE conflict handling. It copies the new row
 * id back onto the object and reports 1 for a written row or 0 otherwise.
 */
package velrato.android.common.structure.domain.planinstance.store.write;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.app.component.DaggerAppComponent;
import velrato.android.common.structure.data.db.query.DatabaseWriter;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import java.util.List;

import javax.inject.Inject;

public final class PlanInstanceInsert extends DatabaseWriter<PlanInstance> {

    @Inject PlanInstanceMapper planInstanceMapper;

    public PlanInstanceInsert(List<PlanInstance> items) {
        super(items);

        // A new app component is built for every insert operation, only to inject
        // planInstanceMapper.
        DaggerAppComponent
                .builder()
                .app(App.INSTANCE)
                .build()
                .inject(this);
    }

    @Override
    protected final int insertInstance(PlanInstance planInstance) {
        // Invalid instances are logged with their remote ids and reported as 0, so no row is
        // written for them.
        if (!planInstance.isValid()) {
            CrashReporter.logMessage(planInstance.remoteId + "");
            CrashReporter.logMessage(planInstance.remotePlanDefinitionId + "");
            CrashReporter.logError("Invalid Plan Instance");
            return 0;
        }
        else {
            ContentValues values = new ContentValues();
            values.put("plan_inst_id", planInstance.remoteId);
            values.put("local_plan_definition_id", planInstance.localPlanDefinitionId);
            values.put("remote_plan_definition_id", planInstance.remotePlanDefinitionId);
            values.put("start_date", planInstance.startDate.toMillis());
            values.put("end_date", planInstance.endDate.toMillis());
            values.put("user_id", planInstance.userId);
            // Booleans are stored as 1 or 0 to fit the INTEGER columns.
            values.put("deleted", planInstance.deleted ? 1 : 0);
            values.put("dirty", planInstance.dirty ? 1 : 0);

            // insertWithOnConflict returns -1 on failure; with REPLACE, a row that shares this
            // plan_inst_id is replaced.
            long localId = database.insertWithOnConflict("plan_instance", null, values, SQLiteDatabase.CONFLICT_REPLACE);

            // Only a positive row id is copied back, so a failed insert leaves the instance's id
            // as it was.
            if (localId > 0) {
                planInstance.setId(localId);
            }

            return localId > 0 ? 1 : 0;
        }
    }
}
