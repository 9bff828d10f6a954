package velrato.android.virtuagym.structure.domain.model.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.units.CalendarDate;

import java.util.List;

import rx.Single;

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
        return MoveActivities.forEach(ids, new MoveActivities.Change() {
            @Override
            public int apply(SQLiteDatabase database, Cursor row) {
                ContentValues values = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(row, values);
                values.remove("_id");
                values.putNull("actinstid");
                values.put("timestamp", MoveActivities.timestampOn(row.getLong(row.getColumnIndexOrThrow("timestamp")), date));
                values.put("done", 0);
                values.put("dirty", 1);
                values.put("deleted", 0);
                values.put("modified", System.currentTimeMillis());
                return database.insert("actinst", null, values) != -1 ? 1 : 0;
            }
        });
    }
}
