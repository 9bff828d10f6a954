package velrato.android.virtuagym.structure.domain.db.membership;

import android.database.sqlite.SQLiteDatabase;

import mobidapt.android.common.util.SqlTableBuilder;

/**
 * Table membership. No screen reads its columns yet; sync fills it.
 */
public final class MembershipTable {
    public static void createTable(SQLiteDatabase db) {
        SqlTableBuilder.forTable(db, "membership").addIdColumn().create();
    }
}
