/*
 * Writes notifications to the "notification" table. insertInstance turns one item's fields into
 * column values and calls SQLite replace, reporting 1 when a row is written and 0 when it is not.
 * The constructor injects the repository through a freshly built DatabaseComponent.
 */
package velrato.android.virtuagym.structure.domain.db.notification.operation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.db.query.DatabaseWriter;
import velrato.android.virtuagym.injection.component.DaggerDatabaseComponent;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationItem;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationRepository;

public final class NotificationInserter extends DatabaseWriter<NotificationItem> {

    NotificationRepository repository;

    @Override
    protected final int insertInstance(NotificationItem notification) {
        SQLiteDatabase sQLiteDatabase = this.database;
        ContentValues contentValues = new ContentValues();
        contentValues.put("push_notification_guid", notification.guid);
        contentValues.put("notification_text", notification.text);
        contentValues.put("notification_image", notification.image);
        contentValues.put("deeplink", notification.deeplink);
        // Booleans are stored as integers, so viewed=true becomes 1 and false becomes 0.
        contentValues.put("viewed", Integer.valueOf(notification.viewed ? 1 : 0));
        contentValues.put("clicked", Integer.valueOf(notification.clicked ? 1 : 0));
        contentValues.put("dirty", Integer.valueOf(notification.dirty ? 1 : 0));
        // The timestamp is stored as the millisecond value returned by getMillis.
        contentValues.put("timestamp", notification.timestamp.getMillis());
        contentValues.put("deleted", Integer.valueOf(notification.deleted ? 1 : 0));
        // replace inserts the row, or replaces an existing row with a conflicting key, and returns
        // the new row id or -1 on error. For example, id 42 maps to 1 and -1 maps to 0.
        long replace = sQLiteDatabase.replace("notification", null, contentValues);
        // 1 when a row was written, otherwise 0
        return (replace > 0 ? 1 : (replace == 0 ? 0 : -1)) <= 0 ? 0 : 1;
    }

    public NotificationInserter(List<NotificationItem> list) {
        // Java requires super to run first, so the list reaches DatabaseWriter before the
        // component injects the repository.
        super(list);
        DaggerDatabaseComponent.builder().application(App.INSTANCE).build().inject(this);
    }
}
