package velrato.android.common.structure.domain.db.planinstance.write;

import velrato.android.common.structure.data.db.query.TransactionQuery;

/**
 * Deletes every plan_instance row; emits how many were deleted.
 */
public final class PlanInstanceDelete extends TransactionQuery {

    @Override
    public int runInTransaction() {
        return database.delete("plan_instance", "1", null);
    }
}
