package velrato.android.common.structure.domain.db.navigation;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;

/**
 * Table navigation_item: the club's menu items; club_id is the club they belong to.
 */
public final class NavigationItemTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "navigation_item")
                .addIdColumn()
                .addColumn("club_id", SqlTableBuilder.ColumnType.INTEGER).addIndex()
                .create();
    }
}
