package velrato.android.virtuagym.structure.presentation.screen.activity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.app.App;

/**
 * Fills the app's database with exercises, plans and logged activities.
 */
public final class ActivityRows {

    public static SQLiteDatabase db() {
        return App.component.getDatabase();
    }

    public static void exercise(long actdefid, String name, int activityType) {
        ContentValues values = new ContentValues();
        values.put("actdefid", actdefid);
        values.put("name", name);
        values.put("name_safe", name);
        values.put("activitytype", activityType);
        values.put("difficulty", 1);
        values.put("def_set_type", 0);
        db().insertOrThrow("activitydef", null, values);
    }

    /** A plan instance (local id returned) with its plan's name. */
    public static long plan(String name, Long remoteId) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        long planId = db().insertOrThrow("plan", null, values);
        values = new ContentValues();
        values.put("plan_inst_id", remoteId);
        values.put("local_plan_definition_id", planId);
        values.put("start_date", 0);
        values.put("end_date", 0);
        values.put("deleted", 0);
        values.put("dirty", 0);
        return db().insertOrThrow("plan_instance", null, values);
    }

    /** An activity of the user at the time, in the plan instance (or none), at the place ord. */
    public static long activity(long actdefid, int userId, long timestamp, Long planLocalId, int ord, boolean done) {
        ContentValues values = new ContentValues();
        values.put("actdefid", actdefid);
        values.put("user_id", userId);
        values.put("timestamp", timestamp);
        values.put("planinst_local_id", planLocalId);
        values.put("ord", ord);
        values.put("done", done ? 1 : 0);
        values.put("deleted", 0);
        values.put("modified", 0);
        values.put("set_type", 0);
        values.put("reps", "10,8");
        values.put("weights", "20,22.5");
        return db().insertOrThrow("actinst", null, values);
    }

    public static String column(long id, String column) {
        return android.database.DatabaseUtils.stringForQuery(db(), "SELECT " + column + " FROM actinst WHERE _id = ?", new String[]{String.valueOf(id)});
    }
}
