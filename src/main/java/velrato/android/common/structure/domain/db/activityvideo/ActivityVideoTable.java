package velrato.android.common.structure.domain.db.activityvideo;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;

/**
 * Table activityvideo. No screen reads its columns yet; sync fills it.
 */
public final class ActivityVideoTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "activityvideo").addIdColumn().create();
    }
}
