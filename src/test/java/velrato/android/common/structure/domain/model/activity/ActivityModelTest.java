/*
 * Exercises the activity diary against the app database. storeActivity inserts a push-up
 * definition with one instruction and one diary entry; each test then loads or changes that entry
 * through ActivityModel, the data mapper or the repository and reads columns straight back from
 * actinst. The first test checks how the comma-separated set columns become sets and segments, and
 * the second checks the done, order and deleted columns.
 */
package velrato.android.common.structure.domain.model.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoDataMapper;
import velrato.android.common.structure.domain.model.definition.strength.MeasurementType;

@RunWith(RobolectricTestRunner.class)
public class ActivityModelTest {

    @Test
    public void aDiaryActivityIsLoadedWithItsExerciseSetsAndInstructions() {
        long id = storeActivity();

        // A row id with definition 0 loads that diary entry.
        ActivityInfo info = new ActivityModel().loadActivity(id, 0).toBlocking().single();

        assertTrue(info.hasActivity() && info.definition.isStrength());
        assertEquals("Push-up", info.definition.name);
        assertEquals("Hands under the shoulders", info.definition.instructions.get(0).text);
        assertEquals(MeasurementType.REPS, info.data.measurementType);
        assertEquals(2, info.getSetCount());
        // Sets are indexed from 0, so set 1 takes the second value of each list: reps '10,8' gives
        // 8 and weights '10,12.5' gives 12.5.
        assertEquals(8, info.getSet(1).reps);
        assertEquals(12.5f, info.getSet(1).weight.value, 0f);
        // '30' in seconds_in_sets becomes the first segment's 30 seconds.
        assertEquals(30, info.getSegment(0).seconds);
        // The coach_note 'Slowly' counts as a note.
        assertTrue(info.hasNote());
        // timestamp 2000 becomes the planned date in milliseconds.
        assertEquals(2000L, info.data.plannedDate.getMillis());
        // Row 0 with the stored definition 55 gives a result that has no diary activity.
        assertFalse(new ActivityModel().loadActivity(0, 55).toBlocking().single().hasActivity());
        // Definition 56 was never inserted, so no result is returned.
        assertNull(new ActivityModel().loadActivity(0, 56).toBlocking().single());
    }

    @Test
    public void theDiaryMarksDoneAndUndoneReordersAndDeletes() {
        long id = storeActivity();
        ActivityInfoDataMapper mapper = new ActivityInfoDataMapper();

        // Mapping the loaded entry, which starts with done 0, marks it done and dirty.
        mapper.map(new ActivityModel().findById(id).toBlocking().value()).toBlocking().value();
        assertEquals(1, column(id, "done"));
        assertEquals(1, column(id, "dirty"));
        // Mapping by id afterwards sets done back to 0.
        mapper.mapById(id).toBlocking().value();
        assertEquals(0, column(id, "done"));
        // ord moves from the stored 1 to 4.
        mapper.updateOrder(id, 4).toBlocking().single();
        assertEquals(4, column(id, "ord"));

        ActivityRepository repository = new ActivityRepository();
        // The repository's map sets the deleted flag.
        repository.map(repository.findById(id).toBlocking().value()).toBlocking().value();
        assertEquals(1, column(id, "deleted"));
    }

    /**
     * Returns the largest _id in actinst, taken as the id of the row just inserted.
     */
    private static long storeActivity() {
        SQLiteDatabase db = App.component.getDatabase();
        db.execSQL("insert into activitydef (actdefid, name, name_safe, activitytype, difficulty, def_set_type)"
                + " values (55, 'Push-up', 'Pushup', 2, 1, 0)");
        db.execSQL("insert into instructions (actdefid, ord, text) values (55, 1, 'Hands under the shoulders')");
        // done starts at 0 and ord at 1; reps, weights and seconds_in_sets hold one
        // comma-separated value per set or segment.
        db.execSQL("insert into actinst (actdefid, modified, set_type, timestamp, reps, weights, seconds_in_sets, coach_note, done, ord)"
                + " values (55, 1, 0, 2000, '10,8', '10,12.5', '30', 'Slowly', 0, 1)");
        Cursor cursor = db.rawQuery("select max(_id) from actinst", null);
        cursor.moveToFirst();
        long id = cursor.getLong(0);
        cursor.close();
        return id;
    }

    /**
     * Reads one integer column of the given row; the column name goes into the SQL text and the id
     * is bound as an argument.
     */
    private static int column(long id, String column) {
        Cursor cursor = App.component.getDatabase().rawQuery("select " + column + " from actinst where _id = ?",
                new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        int value = cursor.getInt(0);
        cursor.close();
        return value;
    }
}
