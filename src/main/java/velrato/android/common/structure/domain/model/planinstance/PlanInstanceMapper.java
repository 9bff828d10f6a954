/*
 * Turns one row of table plan_instance into a new PlanInstance. map checks that both date columns
 * exist, then reads the optional id columns through getLong, which gives null for a column that is
 * absent or holds SQL NULL, and converts the stored millisecond dates to CalendarDate.
 */
package velrato.android.common.structure.domain.model.planinstance;

import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.units.CalendarDate;

/**
 * Maps a plan_instance row to a PlanInstance.
 */
public final class PlanInstanceMapper implements Mapper.CursorMapper<PlanInstance> {

    @Override
    public PlanInstance map(Cursor cursor) throws InvalidCursorException {
        int start = cursor.getColumnIndex("start_date");
        int end = cursor.getColumnIndex("end_date");
        // Only a missing date column is rejected here.
        if (start == -1 || end == -1) {
            throw new InvalidCursorException("plan_instance row without dates");
        }
        PlanInstance instance = new PlanInstance();
        instance.id = getLong(cursor, "_id");
        instance.remoteId = getLong(cursor, "plan_inst_id");
        instance.localPlanDefinitionId = getLong(cursor, "local_plan_definition_id");
        instance.remotePlanDefinitionId = getLong(cursor, "remote_plan_definition_id");
        Long userId = getLong(cursor, "user_id");
        // A missing or NULL user_id becomes 0, since the field is a primitive long.
        instance.userId = userId != null ? userId : 0;
        instance.startDate = CalendarDate.fromMillis(cursor.getLong(start));
        instance.endDate = CalendarDate.fromMillis(cursor.getLong(end));
        // Only 1 reads as true; 0 or any other number gives false.
        instance.deleted = cursor.getInt(cursor.getColumnIndex("deleted")) == 1;
        instance.dirty = cursor.getInt(cursor.getColumnIndex("dirty")) == 1;
        return instance;
    }

    private static Long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index == -1 || cursor.isNull(index) ? null : cursor.getLong(index);
    }
}
