/*
 * Creates the plan_instance SQLite table through SqlTableBuilder, with a column for each value
 * that PlanInstanceInsert writes.
 */
package velrato.android.common.structure.domain.planinstance.store;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;
import mobidapt.android.common.util.SqlTableBuilder.ColumnType;
import mobidapt.android.common.util.SqlTableBuilder.Constraint;

public final class PlanInstanceSchema {
    public static void createTable(SQLiteDatabase db) {
        // plan_inst_id is UNIQUE, so an insert with REPLACE conflict handling that reuses an
        // existing plan_inst_id replaces that row. start_date and end_date hold toMillis() values,
        // and deleted and dirty hold 0 or 1; all four are NOT NULL. The plan definition ids and
        // user_id may be null.
        SqlTableBuilder
                .forTable(db, "plan_instance")
                .addIdColumn().addColumn("plan_inst_id", ColumnType.INTEGER, Constraint.UNIQUE).addIndex()
                .addColumn("local_plan_definition_id", ColumnType.INTEGER)
                .addColumn("remote_plan_definition_id", ColumnType.INTEGER)
                .addColumn("user_id", ColumnType.INTEGER)
                .addIndex()
                .addColumn("start_date", ColumnType.INTEGER, Constraint.NOTNULL)
                .addColumn("end_date", ColumnType.INTEGER, Constraint.NOTNULL)
                .addColumn("deleted", ColumnType.INTEGER, Constraint.NOTNULL)
                .addColumn("dirty", ColumnType.INTEGER, Constraint.NOTNULL)
                .create();
    }
}
