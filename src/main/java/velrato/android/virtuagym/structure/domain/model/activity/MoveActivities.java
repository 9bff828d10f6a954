package velrato.android.virtuagym.structure.domain.model.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.units.CalendarDate;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Moves activities to another date, keeping each one's time of day, and marks them for sync. The
 * result is the number of activities moved.
 */
public final class MoveActivities {

    private final List<Long> ids;
    private final CalendarDate date;

    public MoveActivities(List<Long> ids, CalendarDate date) {
        this.ids = ids;
        this.date = date;
    }

    public Single<Integer> get() {
        return forEach(ids, new Change() {
            @Override
            public int apply(SQLiteDatabase database, Cursor row) {
                ContentValues values = new ContentValues();
                values.put("timestamp", timestampOn(row.getLong(row.getColumnIndexOrThrow("timestamp")), date));
                values.put("dirty", 1);
                values.put("modified", System.currentTimeMillis());
                return database.update("actinst", values, "_id = ?", new String[]{row.getString(row.getColumnIndexOrThrow("_id"))});
            }
        });
    }

    /** One change per stored activity row, in one transaction on a background thread. */
    interface Change {
        int apply(SQLiteDatabase database, Cursor row);
    }

    /** Runs the change on the row of each id; the result, on the main thread, sums what they return. */
    static Single<Integer> forEach(final List<Long> ids, final Change change) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                SQLiteDatabase database = App.component.getDatabase();
                int changed = 0;
                database.beginTransaction();
                try {
                    for (Long id : ids) {
                        Cursor row = database.query("actinst", null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null);
                        try {
                            changed += row.moveToFirst() ? change.apply(database, row) : 0;
                        } finally {
                            row.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return changed;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The moment on the given date at the time of day of the given timestamp. */
    static long timestampOn(long timestamp, CalendarDate date) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timestamp);
        Calendar day = CalendarDate.toCalendar(date);
        day.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        day.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        day.set(Calendar.SECOND, time.get(Calendar.SECOND));
        day.set(Calendar.MILLISECOND, time.get(Calendar.MILLISECOND));
        return day.getTimeInMillis();
    }
}
