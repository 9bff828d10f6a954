/*
 * Base for writes whose subclass work in runInTransaction() runs inside one SQLite transaction and
 * emits its int result.
 */
package velrato.android.common.structure.data.db.query;

import android.database.sqlite.SQLiteDatabase;

import rx.Subscriber;

public abstract class TransactionQuery extends AsyncQuery<Integer> {

    private final SQLiteDatabase transactionDatabase = database;

    @Override
    protected final Integer query() {
        // If runInTransaction throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls the changes back.
        transactionDatabase.beginTransaction();
        try {
            int transactionResult = runInTransaction();
            transactionDatabase.setTransactionSuccessful();
            return transactionResult;
        } finally {
            transactionDatabase.endTransaction();
        }
    }

    @Override
    protected final void deliverResult(Integer result, Subscriber<? super Integer> subscriber) {
        subscriber.onNext(result);
    }

    public abstract int runInTransaction();
}
