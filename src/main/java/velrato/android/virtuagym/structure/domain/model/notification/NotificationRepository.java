/*
 * Turns the row the cursor is on into a NotificationItem, requiring a non-null
 * push_notification_guid and reading every other column by name. The cursor is only read here,
 * never moved, so the caller must position it on each row.
 */
package velrato.android.virtuagym.structure.domain.model.notification;

import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.units.CalendarDate;

/**
 * Maps a row of table notification to a NotificationItem.
 */
public final class NotificationRepository implements Mapper.CursorMapper<NotificationItem> {

    @Override
    public NotificationItem map(Cursor cursor) throws InvalidCursorException {
        int guid = cursor.getColumnIndex("push_notification_guid");
        // A missing or null guid is reported as InvalidCursorException, while a missing other
        // column makes getColumnIndexOrThrow throw IllegalArgumentException.
        if (guid == -1 || cursor.isNull(guid)) {
            throw new InvalidCursorException("notification row without guid");
        }
        // No column is read for userId, so it keeps its default 0.
        NotificationItem item = new NotificationItem();
        item.guid = cursor.getString(guid);
        item.text = cursor.getString(cursor.getColumnIndexOrThrow("notification_text"));
        item.image = cursor.getString(cursor.getColumnIndexOrThrow("notification_image"));
        item.deeplink = cursor.getString(cursor.getColumnIndexOrThrow("deeplink"));
        // Only the stored value 1 counts as true; 0 or any other integer gives false, and the same
        // holds for the three flags below.
        item.viewed = cursor.getInt(cursor.getColumnIndexOrThrow("viewed")) == 1;
        item.clicked = cursor.getInt(cursor.getColumnIndexOrThrow("clicked")) == 1;
        item.dirty = cursor.getInt(cursor.getColumnIndexOrThrow("dirty")) == 1;
        item.deleted = cursor.getInt(cursor.getColumnIndexOrThrow("deleted")) == 1;
        item.timestamp = CalendarDate.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")));
        return item;
    }
}
