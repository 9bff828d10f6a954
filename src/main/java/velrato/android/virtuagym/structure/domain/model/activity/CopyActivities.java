package velrato.android.virtuagym.structure.domain.model.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.units.CalendarDate;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Copies activities to another date, at each one's time of day, as new activities that are not
 * done yet and not synced. The result is the number of copies made.
 */
public final class CopyActivities {

    private final List<Long> ids;
    private final CalendarDate date;

    public CopyActivities(List<Long> ids, CalendarDate date) {
        this.ids = ids;
        this.date = date;
    }

    public Single<Integer> get() {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                SQLiteDatabase database = App.component.getDatabase();
                int copied = 0;
                database.beginTransaction();
                try {
                    for (Long id : ids) {
                        Cursor cursor = database.query("actinst", null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null);
                        try {
                            if (!cursor.moveToFirst()) {
                                continue;
                            }
                            ContentValues values = new ContentValues();
                            DatabaseUtils.cursorRowToContentValues(cursor, values);
                            values.remove("_id");
                            values.putNull("actinstid");
                            values.put("timestamp", MoveActivities.timestampOn(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")), date));
                            values.put("done", 0);
                            values.put("dirty", 1);
                            values.put("deleted", 0);
                            values.put("modified", System.currentTimeMillis());
                            if (database.insert("actinst", null, values) != -1) {
                                copied++;
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return copied;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
