/*
 * Base for database reads and writes run through RxJava. execute() wraps a subclass's query() in
 * an Observable that runs it on the io scheduler, hands the result to the subclass's
 * deliverResult(), then completes. Errors go to ErrorLogger before reaching subscribers. The
 * static helpers build a matching where clause and argument array for a nullable id.
 */
package velrato.android.common.structure.data.db.query;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.observable.ErrorLogger;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public abstract class AsyncQuery<Result> {

    /**
     * Taken from App.component when the query object is constructed, so App.component must be set
     * up first.
     */
    protected SQLiteDatabase database = App.component.getDatabase();

    /*
    Runs the query on the io scheduler and delivers its result; errors are logged.
     */
    public final Observable<Result> execute() {
        Observable<Result> source =
                Observable.create(new QueryOnSubscribe())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());

        ErrorLogger globalErrorHandler = new ErrorLogger();
        return source.doOnError(globalErrorHandler);
    }

    final class QueryOnSubscribe implements Observable.OnSubscribe<Result> {

        @Override
        public void call(Subscriber<? super Result> subscriber) {
            Result result = query();

            deliverResult(result, subscriber);
            // Completes after deliverResult whether or not it emitted, so a subclass that skips
            // onNext yields an empty stream.
            subscriber.onCompleted();
        }

    }

    protected abstract Result query();

    protected abstract void deliverResult(Result result, Subscriber<? super Result> subscriber);

    /**
     * Pair with buildWhereArgs on the same id: null gives "col IS NULL" with no arguments,
     * otherwise "col = ?" with one, e.g. 5L gives {"5"}.
     */
    public static String buildWhereClause(String column, Long id) {
        if (id == null) {
            return String.format("%s IS NULL", column);
        } else {
            return String.format("%s = ?", column);
        }
    }

    public static String[] buildWhereArgs(Long id) {
        if (id == null) {
            return new String[0];
        } else {
            return new String[] {String.valueOf(id)};
        }
    }
}
