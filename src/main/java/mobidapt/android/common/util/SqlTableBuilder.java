package mobidapt.android.common.util;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and runs a CREATE TABLE statement column by column. addIndex() indexes the column added
 * last; create() runs the table statement, then one CREATE INDEX per indexed column.
 */
public final class SqlTableBuilder {

    public enum ColumnType {INTEGER, TEXT, REAL, BLOB}

    public enum Constraint {
        NOTNULL("NOT NULL"), UNIQUE("UNIQUE");

        final String sql;

        Constraint(String sql) {
            this.sql = sql;
        }
    }

    private final SQLiteDatabase db;
    private final String table;
    private final List<String> columns = new ArrayList<>();
    private final List<String> indexed = new ArrayList<>();
    private String lastColumn;

    private SqlTableBuilder(SQLiteDatabase db, String table) {
        this.db = db;
        this.table = table;
    }

    public static SqlTableBuilder forTable(SQLiteDatabase db, String table) {
        return new SqlTableBuilder(db, table);
    }

    public SqlTableBuilder addIdColumn() {
        columns.add("_id INTEGER PRIMARY KEY AUTOINCREMENT");
        lastColumn = "_id";
        return this;
    }

    public SqlTableBuilder addColumn(String name, ColumnType type, Constraint... constraints) {
        StringBuilder column = new StringBuilder(name).append(' ').append(type.name());
        for (Constraint constraint : constraints) {
            column.append(' ').append(constraint.sql);
        }
        columns.add(column.toString());
        lastColumn = name;
        return this;
    }

    public SqlTableBuilder addIndex() {
        indexed.add(lastColumn);
        return this;
    }

    public void create() {
        db.execSQL("CREATE TABLE " + table + " (" + TextUtils.join(",", columns) + ")");
        for (String column : indexed) {
            createIndex(db, table, new String[]{column});
        }
    }

    public static void dropTable(SQLiteDatabase db, String table) {
        db.execSQL("DROP TABLE IF EXISTS " + table);
    }

    /**
     * Drops every index made by CREATE INDEX on the table; the automatic ones of UNIQUE columns
     * have no SQL and stay.
     */
    public static void dropIndexes(SQLiteDatabase db, String table) {
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = ? AND sql IS NOT NULL",
                new String[]{table});
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        for (String name : names) {
            db.execSQL("DROP INDEX IF EXISTS " + name);
        }
    }

    /**
     * Names the index idx_table_col1_col2, which leaves table_col_idx free for hand-written
     * statements.
     */
    public static void createIndex(SQLiteDatabase db, String table, String[] columns) {
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_" + table + "_" + TextUtils.join("_", columns)
                + " ON " + table + " (" + TextUtils.join(",", columns) + ")");
    }

    /**
     * The first column of the first row; throws SQLiteDoneException when there is no row.
     */
    public static String stringForQuery(SQLiteDatabase db, String sql, String[] args) {
        return DatabaseUtils.stringForQuery(db, sql, args);
    }
}
