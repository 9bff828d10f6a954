package velrato.android.virtuagym.structure.domain.db.notification;

import android.database.Cursor;

import rx.functions.Func1;

/** Maps a cursor to its row count, 0 when there is no cursor. */
public final class CursorCounter implements Func1 {
    final NotificationQuery notificationQuery;

    public CursorCounter(NotificationQuery notificationQuery) {
        this.notificationQuery = notificationQuery;
    }

    @Override
    public final Object call(Object obj) {
        Cursor cursor = (Cursor) obj;
        return cursor != null && cursor.getCount() > 0 ? Integer.valueOf(cursor.getCount()) : Integer.valueOf(0);
    }
}
