package velrato.android.common.structure.data.db;

import velrato.android.common.structure.data.db.query.AsyncQuery;

/**
 * Base of the stores that write one table; the where helpers match a row by one id column.
 */
public abstract class DatabaseStore extends DatabaseAccessor {

    protected static String whereEquals(String column, Long id) {
        return AsyncQuery.buildWhereClause(column, id);
    }

    protected static String[] whereArgs(Long id) {
        return AsyncQuery.buildWhereArgs(id);
    }
}
