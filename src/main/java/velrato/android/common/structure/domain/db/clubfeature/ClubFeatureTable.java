package velrato.android.common.structure.domain.db.clubfeature;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;

/**
 * Table club_feature. No screen reads its columns yet; sync fills it.
 */
public final class ClubFeatureTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "club_feature").addIdColumn().create();
    }
}
