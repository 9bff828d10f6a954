/*
 * Creates the two achievement tables with SqlTableBuilder. Each has the builder's id column, a
 * unique server id column named id, and a modified column.
 */
package velrato.android.common.structure.domain.db.achievement;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;
import mobidapt.android.common.util.SqlTableBuilder.ColumnType;

/**
 * Tables achievement_definition (what can be earned) and achievement_instance (what a user earned
 * and when, by the definition's id in achievement_id).
 */
public final class AchievementTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "achievement_definition")
                .addIdColumn()
                .addColumn("id", ColumnType.INTEGER, SqlTableBuilder.Constraint.UNIQUE)
                .addColumn("name", ColumnType.TEXT)
                .addColumn("description", ColumnType.TEXT)
                .addColumn("modified", ColumnType.INTEGER)
                .create();
        // achievement_id gets an index because it links each earned row to a definition's id. The
        // UNIQUE id column allows at most one row per server id.
        SqlTableBuilder.forTable(db, "achievement_instance")
                .addIdColumn()
                .addColumn("id", ColumnType.INTEGER, SqlTableBuilder.Constraint.UNIQUE)
                .addColumn("achievement_id", ColumnType.INTEGER).addIndex()
                .addColumn("user_id", ColumnType.INTEGER)
                .addColumn("timestamp", ColumnType.INTEGER)
                .addColumn("modified", ColumnType.INTEGER)
                .create();
    }
}
