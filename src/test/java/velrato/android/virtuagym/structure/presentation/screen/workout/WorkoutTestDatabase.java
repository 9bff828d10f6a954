/*
 * Static helpers that write plans, plan instances and exercise rows straight into the app's SQLite
 * database and return each new local row id. Callers chain those ids: a plan's id goes into
 * exercise and planInstance, and a plan instance's id goes into exercise, so a plan must be
 * inserted first. intValue reads a single number back for assertions, and waitFor hands off to
 * ActivityRows.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.app.App;
import velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows;

import java.util.concurrent.Callable;

/**
 * Fills the app's database with plans, their exercises and plan instances, and waits for the
 * screens' background loads.
 */
public final class WorkoutTestDatabase {

    private static SQLiteDatabase db() {
        return App.component.getDatabase();
    }

    public static long plan(long remoteId, String name, String thumbnail) {
        ContentValues values = new ContentValues();
        values.put("planid", remoteId);
        values.put("name", name);
        values.put("thumbnail", thumbnail);
        // insertOrThrow returns the new local row id, which is separate from the remote planid,
        // and throws if the insert fails.
        return db().insertOrThrow("plan", null, values);
    }

    /** An exercise of a plan definition, or, with planInstanceLocalId set, of a plan instance. */
    public static long exercise(long planLocalId, Long planInstanceLocalId, String name, int day, int order, boolean done) {
        // Derives a 16-bit definition id between 0 and 65535 from the name's hash, so the same
        // name always maps to the same definition.
        long definitionId = name.hashCode() & 0xffffL;
        // Inserts the matching activity definition so the exercise row refers to an existing one.
        ActivityRows.exercise(definitionId, name, 1);
        ContentValues values = new ContentValues();
        values.put("actdefid", definitionId);
        values.put("plan_definition_local_id", planLocalId);
        values.put("planinst_local_id", planInstanceLocalId);
        values.put("dayid", day);
        values.put("ord", order);
        values.put("done", done ? 1 : 0);
        values.put("deleted", 0);
        // Timestamps grow with the day number: day 1 gives 1000 ms and day 2 gives 2000 ms.
        values.put("timestamp", 1000L * day);
        values.put("modified", 0);
        values.put("set_type", 0);
        return db().insertOrThrow("actinst", null, values);
    }

    public static long planInstance(Long remoteId, int userId, long planLocalId, long start, long end) {
        ContentValues values = new ContentValues();
        // A null remoteId stores NULL in plan_inst_id.
        values.put("plan_inst_id", remoteId);
        values.put("user_id", userId);
        values.put("local_plan_definition_id", planLocalId);
        values.put("start_date", start);
        values.put("end_date", end);
        values.put("deleted", 0);
        values.put("dirty", 0);
        return db().insertOrThrow("plan_instance", null, values);
    }

    public static int intValue(String sql, String... args) {
        Cursor cursor = db().rawQuery(sql, args);
        try {
            // Reads the first column of the first row, so callers pass count or single-value
            // queries; the cursor is closed even when reading throws.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    /** Runs the main looper until the condition holds; the loads run on background threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        ActivityRows.waitFor(condition);
    }
}
