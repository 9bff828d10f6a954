package velrato.android.virtuagym.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Table fitgroup: the social groups, local_group_type telling which list a row came from.
 */
public final class GroupInfo {

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("create table fitgroup (_id integer primary key autoincrement,group_id text,local_group_type integer,"
                + "joined integer,allowed_to_post integer,nr_members integer,pending_invitation INTEGER NOT NULL DEFAULT(0));");
    }
}
