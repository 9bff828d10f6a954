package velrato.android.common.structure.data.db.query;

import android.database.Cursor;

import velrato.android.common.structure.data.db.QueryBuilder;

import rx.Subscriber;

/**
 * Runs statement.sql with statement.args bound to its placeholders. The cursor is not closed here.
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
        return database.rawQuery(statement.sql, statement.args);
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
