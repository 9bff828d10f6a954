package velrato.android.common.structure.data.db.query;

import android.database.Cursor;

import velrato.android.common.structure.data.db.QueryBuilder;

import rx.Subscriber;

/**
 * Only statement.sql is used and it runs with no bound arguments, so the query must carry its
 * values inside the SQL text. The cursor is not closed here.
 */
public final class ParameterizedQuery extends AsyncQuery<Cursor> {

    private QueryBuilder.Query statement;

    public ParameterizedQuery(QueryBuilder.Query query) {
        this.statement = query;
    }

    /*
    Execute the query mapped into a SQL query.
     */
    @Override
    protected final Cursor query() {
        return database.rawQuery(statement.sql, null);
    }

    @Override
    protected final void deliverResult(Cursor cursor, Subscriber<? super Cursor> subscriber) {
        if (cursor.getCount() >= 0) {
            subscriber.onNext(cursor);
        } else {
            subscriber.onError((Throwable) null);
        }
    }
}
