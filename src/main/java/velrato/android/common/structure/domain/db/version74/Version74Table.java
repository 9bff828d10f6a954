/*
 * Creates the notification table in one chained builder call: the id column first, then text
 * columns for the guid, the message, the image and the link, then integer columns for flags and
 * time, and an index on viewed.
 */
package velrato.android.common.structure.domain.db.version74;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;
import mobidapt.android.common.util.SqlTableBuilder.ColumnType;

/**
 * Table notification, added in version 74. push_notification_guid is UNIQUE, so a replace with a
 * known guid overwrites that notification.
 */
public final class Version74Table {
    public static void createTable(SQLiteDatabase db) {
        // viewed, clicked, dirty and deleted are INTEGER columns because SQLite has no boolean
        // type, and timestamp is an INTEGER as well.
        SqlTableBuilder.forTable(db, "notification")
                .addIdColumn()
                .addColumn("push_notification_guid", ColumnType.TEXT, SqlTableBuilder.Constraint.UNIQUE)
                .addColumn("notification_text", ColumnType.TEXT)
                .addColumn("notification_image", ColumnType.TEXT)
                .addColumn("deeplink", ColumnType.TEXT)
                .addColumn("viewed", ColumnType.INTEGER).addIndex()
                .addColumn("clicked", ColumnType.INTEGER)
                .addColumn("dirty", ColumnType.INTEGER)
                .addColumn("timestamp", ColumnType.INTEGER)
                .addColumn("deleted", ColumnType.INTEGER)
                .create();
    }
}
