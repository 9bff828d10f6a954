package velrato.android.common.structure.domain.db.banner;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;

/**
 * Table banner. No screen reads its columns yet; sync fills it.
 */
public final class BannerTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "banner").addIdColumn().create();
    }
}
