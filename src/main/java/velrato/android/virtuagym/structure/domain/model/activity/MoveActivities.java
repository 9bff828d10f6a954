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
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                SQLiteDatabase database = App.component.getDatabase();
                int moved = 0;
                database.beginTransaction();
                try {
                    for (Long id : ids) {
                        String[] args = {String.valueOf(id)};
                        Cursor cursor = database.query("actinst", new String[]{"timestamp"}, "_id = ?", args, null, null, null);
                        try {
                            if (!cursor.moveToFirst()) {
                                continue;
                            }
                            ContentValues values = new ContentValues();
                            values.put("timestamp", timestampOn(cursor.getLong(0), date));
                            values.put("dirty", 1);
                            values.put("modified", System.currentTimeMillis());
                            moved += database.update("actinst", values, "_id = ?", args);
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return moved;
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
