package velrato.android.common.structure.domain.db.planinstance.write;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionQuery;

/**
 * Sets the given values on the plan_instance rows that match; emits how many rows changed.
 */
public final class PlanInstanceUpdate extends TransactionQuery {

    private final ContentValues values;
    private final String where;
    private final String[] whereArgs;

    public PlanInstanceUpdate(ContentValues values, String where, String[] whereArgs) {
        this.values = values;
        this.where = where;
        this.whereArgs = whereArgs;
    }

    @Override
    public int runInTransaction() {
        return database.update("plan_instance", values, where, whereArgs);
    }
}
