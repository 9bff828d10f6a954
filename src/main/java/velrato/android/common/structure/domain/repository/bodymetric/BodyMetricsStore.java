package velrato.android.common.structure.domain.repository.bodymetric;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The body metrics of table bodymetrics. Reads see the active user's entries that are not deleted,
 * oldest first; timestamps are epoch millis.
 */
public final class BodyMetricsStore extends DatabaseAccessor {

    /** The oldest entry of the type, or null when there is none. */
    public BodyMetric getFirst(String key) {
        List<BodyMetric> metrics = query(" AND type = ?", " LIMIT 1", key);
        return metrics.isEmpty() ? null : metrics.get(0);
    }

    /**
     * Stores the metrics in one transaction; an entry with the server id of a stored one replaces
     * it. A stored entry gets its row id.
     */
    public void save(List<BodyMetric> metrics) {
        database.beginTransaction();
        try {
            for (BodyMetric metric : metrics) {
                if (metric.metricId != null) {
                    database.delete("bodymetrics", "metricid = ?", new String[]{metric.metricId});
                }
                ContentValues values = new ContentValues();
                values.put("metricid", metric.metricId);
                values.put("user_id", metric.userId);
                values.put("type", metric.type);
                values.put("value", metric.value);
                values.put("unit", metric.unit);
                values.put("timestamp", metric.timestamp.getMillis());
                values.put("modified", System.currentTimeMillis());
                values.put("deleted", 0);
                values.put("dirty", metric.synced ? 0 : 1);
                metric.id = database.insertOrThrow("bodymetrics", null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stores the metric as its type's entry of that moment: the one stored before takes its value. */
    public void saveOrUpdate(BodyMetric metric) {
        ContentValues values = new ContentValues();
        values.put("value", metric.value);
        values.put("modified", System.currentTimeMillis());
        values.put("dirty", 1);
        if (database.update("bodymetrics", values, "deleted = 0 AND user_id = ? AND type = ? AND timestamp = ?",
                new String[]{String.valueOf(metric.userId), metric.type, String.valueOf(metric.timestamp.getMillis())}) == 0) {
            save(Collections.singletonList(metric));
        }
    }

    /** Marks the stored entry deleted, to be sent to the server. */
    public void delete(BodyMetric metric) {
        ContentValues values = new ContentValues();
        values.put("deleted", 1);
        values.put("dirty", 1);
        values.put("modified", System.currentTimeMillis());
        database.update("bodymetrics", values, "_id = ?", new String[]{String.valueOf(metric.id)});
    }

    /** The active user's entries matching the condition that follows "deleted = 0 AND user_id = ?". */
    List<BodyMetric> query(String condition, String limit, String... args) {
        String[] selectionArgs = new String[args.length + 1];
        selectionArgs[0] = String.valueOf(new UserProfile2().getActiveUserId());
        System.arraycopy(args, 0, selectionArgs, 1, args.length);
        Cursor cursor = database.rawQuery("SELECT * FROM bodymetrics WHERE deleted = 0 AND user_id = ?" + condition
                + " ORDER BY timestamp ASC" + limit, selectionArgs);
        List<BodyMetric> metrics = new ArrayList<>();
        while (cursor.moveToNext()) {
            BodyMetric metric = new BodyMetric(cursor.getInt(cursor.getColumnIndexOrThrow("user_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("type")),
                    cursor.getFloat(cursor.getColumnIndexOrThrow("value")),
                    CalendarDate.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))),
                    cursor.getString(cursor.getColumnIndexOrThrow("unit")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("dirty")) == 0);
            metric.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            metric.metricId = cursor.getString(cursor.getColumnIndexOrThrow("metricid"));
            metrics.add(metric);
        }
        cursor.close();
        return metrics;
    }
}
