/*
 * Runs a fixed SQL string through AsyncQuery and emits the open cursor, which the subscriber must
 * read and close, for example with CursorListMapper.
 */
package velrato.android.common.structure.data.db.query;

import android.database.Cursor;

import rx.Subscriber;

public final class RawQuery extends AsyncQuery<Cursor> {

    private String sql;

    public RawQuery(String sql) {
        this.sql = sql;
    }

    /*
    Execute the raw SQL query.
     */
    @Override
    protected final Cursor query() {
        // No bind arguments are passed, so the SQL must contain no ? placeholders.
        return database.rawQuery(sql, null);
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
