/*
 * Checks the workout editor's modify mode on a plan of three exercises. The toggle item checks
 * every row and relabels itself, a click unchecks one row, and delete removes the checked rows
 * from the screen and marks them deleted in the database. The action mode callback is driven
 * directly with RoboMenuItem objects.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.exercise;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.intValue;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.plan;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.waitFor;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import velrato.android.virtuagym.pro.ptn.R;

@RunWith(RobolectricTestRunner.class)
public class WorkoutEditorActivityTest {

    @Test
    public void modifyModeChecksAllAndDeletesTheChecked() throws Exception {
        long legs = plan(7, "Legs", "legs.jpg");
        final long squat = exercise(legs, null, "Squat", 1, 1, false);
        final long lunge = exercise(legs, null, "Lunge", 1, 2, false);
        final long calfRaise = exercise(legs, null, "Calf raise", 2, 1, false);
        // An exercise of another plan, which the editor for Legs must not show.
        exercise(plan(8, "Arms", null), null, "Curl", 1, 1, false);

        WorkoutEditorActivity activity = Robolectric.buildActivity(WorkoutEditorActivity.class,
                WorkoutEditorActivity.createIntent(RuntimeEnvironment.getApplication(), legs)).setup().get();
        final LinearLayout rows = activity.findViewById(R.id.workout_exercises);
        // Rows appear after an asynchronous load in day and order sequence, Squat first.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("Squat", ((CheckBox) rows.getChildAt(0)).getText().toString());

        RoboMenuItem toggle = new RoboMenuItem(R.id.toggle_all_none);
        // Calls the action mode callback directly, passing null for the mode.
        activity.modifyMode.onActionItemClicked(null, toggle);
        for (int i = 0; i < 3; i++) {
            assertTrue(((CheckBox) rows.getChildAt(i)).isChecked());
        }
        // After everything is checked, the same item's title switches to the uncheck-all text.
        assertEquals(activity.getString(R.string.menu_uncheck_all), toggle.getTitle().toString());

        // Clicking row 1 unchecks Lunge, so only Squat and Calf raise stay checked for deletion.
        rows.getChildAt(1).performClick();
        activity.modifyMode.onActionItemClicked(null, new RoboMenuItem(R.id.menu_delete));

        assertEquals(1, rows.getChildCount());
        assertEquals("Lunge", ((CheckBox) rows.getChildAt(0)).getText().toString());
        // The database update is asynchronous, so the test waits until both deleted rows are
        // stored.
        waitFor(() -> intValue("select count(*) from actinst where deleted = 1") == 2);
        assertEquals(1, intValue("select deleted from actinst where _id = ?", String.valueOf(calfRaise)));
        // The deleted Squat row is also flagged dirty, while Lunge keeps deleted = 0.
        assertEquals(1, intValue("select dirty from actinst where _id = ?", String.valueOf(squat)));
        assertEquals(0, intValue("select deleted from actinst where _id = ?", String.valueOf(lunge)));
    }
}
