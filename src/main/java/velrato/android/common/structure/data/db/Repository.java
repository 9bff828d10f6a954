package velrato.android.common.structure.data.db;

import android.database.Cursor;

import velrato.android.common.structure.data.db.query.ParameterizedQuery;

import rx.Observable;

/**
 * Base of the repositories that read rows through built queries.
 */
public abstract class Repository extends DatabaseAccessor {

    public Observable<Cursor> select(QueryBuilder.Query query) {
        return new ParameterizedQuery(query).execute();
    }
}
