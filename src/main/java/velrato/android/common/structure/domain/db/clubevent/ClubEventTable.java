package velrato.android.common.structure.domain.db.clubevent;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;

/**
 * Table clubevent. No screen reads its columns yet; sync fills it.
 */
public final class ClubEventTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "clubevent").addIdColumn().create();
    }
}
