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
    public String name = "";
    public String description = "";
    /** The file name of the challenge's picture on the server. */
    public String image;
    /** The user's progress towards the goal, in percent. */
    public int progress;
    public boolean joined;
    /** Set by the server's list; saving the joined list leaves such a challenge out. */
    public boolean excludedFromJoined;

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("create table challenge (_id integer primary key autoincrement,id integer unique,"
                + "summary TEXT NOT NULL DEFAULT(''),name TEXT NOT NULL DEFAULT(''),description TEXT,image TEXT,progress integer,joined integer);");
    }

    public ChallengeInfo fromCursor(Cursor cursor) {
        id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        summary = cursor.getString(cursor.getColumnIndexOrThrow("summary"));
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
        image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
        progress = cursor.getInt(cursor.getColumnIndexOrThrow("progress"));
        joined = cursor.getInt(cursor.getColumnIndexOrThrow("joined")) == 1;
        return this;
    }

    /** Replaces the row with the same id. */
    public void save(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("summary", summary != null ? summary : "");
        values.put("name", name != null ? name : "");
        values.put("description", description);
        values.put("image", image);
        values.put("progress", progress);
        values.put("joined", joined ? 1 : 0);
        db.replace("challenge", null, values);
    }
}
