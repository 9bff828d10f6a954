package velrato.android.common.structure.domain.db.superclub;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;

/**
 * Table superclub. No screen reads its columns yet; sync fills it.
 */
public final class SuperclubTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "superclub").addIdColumn().create();
    }
}
