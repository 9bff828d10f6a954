/*
 * Creates table plan with SqlTableBuilder: the builder's id column, a unique planid, and columns
 * for the name, thumbnail, owning club, flags, times and equipment.
 */
package velrato.android.common.structure.domain.db.plandefinition;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;
import mobidapt.android.common.util.SqlTableBuilder.ColumnType;

/**
 * Table plan: workout plan definitions. planid is the server's id, _id the local one; plan
 * instances point at either.
 */
public final class PlanDefinitionTable {
    public static void createTable(SQLiteDatabase db) {
        // planid, clubid and modified each get an index. The UNIQUE constraint on planid allows at
        // most one row per server plan id.
        SqlTableBuilder.forTable(db, "plan")
                .addIdColumn()
                .addColumn("planid", ColumnType.INTEGER, SqlTableBuilder.Constraint.UNIQUE).addIndex()
                .addColumn("name", ColumnType.TEXT)
                .addColumn("thumbnail", ColumnType.TEXT)
                .addColumn("clubid", ColumnType.INTEGER).addIndex()
                .addColumn("is_custom", ColumnType.INTEGER)
                .addColumn("is_public", ColumnType.INTEGER)
                .addColumn("timestamp", ColumnType.INTEGER)
                .addColumn("modified", ColumnType.INTEGER).addIndex()
                .addColumn("deleted", ColumnType.INTEGER)
                .addColumn("lastused", ColumnType.INTEGER)
                .addColumn("equipment", ColumnType.TEXT)
                .create();
    }
}
