package velrato.android.common.structure.domain.db.affiliate;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;

/**
 * Table affiliate. No screen reads its columns yet; sync fills it.
 */
public final class AffiliateTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "affiliate").addIdColumn().create();
    }
}
