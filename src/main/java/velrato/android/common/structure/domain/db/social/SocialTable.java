package velrato.android.common.structure.domain.db.social;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;

/**
 * Table social. No screen reads its columns yet; sync fills it.
 */
public final class SocialTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "social").addIdColumn().create();
    }
}
