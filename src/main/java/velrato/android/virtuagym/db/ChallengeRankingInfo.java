package velrato.android.virtuagym.db;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;

/**
 * Table challengeranking. No screen reads its columns yet.
 */
public final class ChallengeRankingInfo {

    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "challengeranking").addIdColumn().create();
    }
}
