package velrato.android.common.structure.domain.db.client;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;

/**
 * Table client. No screen reads its columns yet; sync fills it.
 */
public final class ClientTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "client").addIdColumn().create();
    }
}
