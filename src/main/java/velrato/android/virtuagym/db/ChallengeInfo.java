package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A challenge row of table challenge, keyed by the server's id.
 */
public final class ChallengeInfo {

    public int id;
    public String summary = "";
    /** Set by the server's list; such a challenge is not stored as a joined one. */
    public boolean excludedFromJoined;

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("create table challenge (_id integer primary key autoincrement,id integer unique,"
                + "summary TEXT NOT NULL DEFAULT(''));");
    }

    public ChallengeInfo fromCursor(Cursor cursor) {
        id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        summary = cursor.getString(cursor.getColumnIndexOrThrow("summary"));
        return this;
    }

    /** Replaces the row with the same id. */
    public void save(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("summary", summary != null ? summary : "");
        db.replace("challenge", null, values);
    }
}
