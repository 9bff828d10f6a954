package velrato.android.common.structure.domain.db.clubfeature;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;

/**
 * Table club_feature: one row per feature a club has switched on, such as "social".
 */
public final class ClubFeatureTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "club_feature")
                .addIdColumn()
                .addColumn("club_id", SqlTableBuilder.ColumnType.INTEGER).addIndex()
                .addColumn("feature", SqlTableBuilder.ColumnType.TEXT)
                .create();
    }
}
