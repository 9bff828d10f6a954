package velrato.android.virtuagym.structure.presentation.screen.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import velrato.android.common.structure.app.App;
import velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase;

import java.time.Duration;
import java.util.concurrent.Callable;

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
        db().insertWithOnConflict("activitydef", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** A plan instance (local id returned) with its plan's name. */
    public static long plan(String name, Long remoteId) {
        return WorkoutTestDatabase.planInstance(remoteId, 0, WorkoutTestDatabase.plan(0, name, null), 0, 0);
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

    /** Runs the main looper, its clock too, for up to 5 s until the condition holds; the loads run on background threads. */
    public static void waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 250 && !condition.call(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            assertTrue(condition.call());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static String column(long id, String column) {
        return android.database.DatabaseUtils.stringForQuery(db(), "SELECT " + column + " FROM actinst WHERE _id = ?", new String[]{String.valueOf(id)});
    }
}
