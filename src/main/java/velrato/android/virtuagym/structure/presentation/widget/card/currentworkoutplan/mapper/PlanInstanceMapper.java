/*
 * Reads one cursor row into a new WorkoutHistoryItem by column name, so the column order in the
 * query does not matter. Every named column must be present, or getColumnIndexOrThrow throws
 * IllegalArgumentException.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.mapper;

import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryItem;

/**
 * Maps a row of the history and current plan queries (plan_instance joined with its plan) to an
 * item; the activity counts are loaded afterwards.
 */
public final class PlanInstanceMapper implements Mapper.CursorMapper<WorkoutHistoryItem> {

    @Override
    public WorkoutHistoryItem map(Cursor cursor) {
        WorkoutHistoryItem item = new WorkoutHistoryItem();
        int remoteId = cursor.getColumnIndexOrThrow("plan_inst_id");
        // isNull is checked first so that a NULL value becomes null rather than whatever getLong
        // would return for it.
        item.remoteId = cursor.isNull(remoteId) ? null : cursor.getLong(remoteId);
        item.localId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        item.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        item.thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail"));
        // Both dates are read as long millisecond values and turned into calendar dates by
        // CalendarDate.fromMillis.
        item.startDate = CalendarDate.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("start_date")));
        item.endDate = CalendarDate.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("end_date")));
        return item;
    }
}
