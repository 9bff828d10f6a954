/*
 * Tests the workout detail screen against rows seeded through WorkoutTestDatabase, with a stub
 * server rule active. The first test builds a local plan and checks the title, the exercise list,
 * and the add-to-diary dialog that leads to the diary. The second follows a synced plan from the
 * workout overview into the detail screen and its editor, then adds it. It checks the plan
 * instance and exercises written to the database and the diary rows they appear in.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.exercise;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.intValue;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.plan;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.waitFor;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.domain.cleanup.SyncOrchestratorFactory;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WorkoutDetailActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void showsThePlansNameAndExercisesAndAddsItToTheDiary() throws Exception {
        // Full body gets three live exercises over days 1 and 2; the other plan's exercise and the
        // soft-deleted Burpee must not be listed.
        long fullBody = plan(31, "Full body", "full-body.jpg");
        exercise(fullBody, null, "Squat", 1, 1, false);
        exercise(fullBody, null, "Push-up", 1, 2, false);
        exercise(fullBody, null, "Plank", 2, 1, false);
        exercise(plan(32, "Arms", null), null, "Curl", 1, 1, false);
        // The Burpee row is inserted and at once marked deleted, so the screen has to leave out
        // deleted exercises.
        App.component.getDatabase().execSQL("update actinst set deleted = 1 where _id = "
                + exercise(fullBody, null, "Burpee", 2, 2, false));

        final WorkoutDetailActivity activity = Robolectric.buildActivity(WorkoutDetailActivity.class,
                WorkoutDetailActivity.createIntent(RuntimeEnvironment.getApplication(), fullBody, CalendarDate.today()))
                .setup().get();
        final LinearLayout exercises = activity.findViewById(R.id.workout_exercises);
        // Three children remain after filtering: Squat, Push-up and Plank, in day and order
        // sequence.
        waitFor(() -> exercises.getChildCount() == 3);
        assertEquals("Full body", ((TextView) activity.findViewById(R.id.workout_title)).getText().toString());
        assertEquals("Push-up", ((TextView) exercises.getChildAt(1)).getText().toString());
        assertEquals("Plank", ((TextView) exercises.getChildAt(2)).getText().toString());

        activity.findViewById(R.id.workout_add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog title is formatted with 2 and 3, matching the two days and three live
        // exercises seeded above.
        assertEquals(activity.getString(R.string.workout_detail_start, 2, 3),
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // Picks the list item at position 1, after which the diary screen is started.
        dialog.getListView().performItemClick(null, 1, 1);

        Intent diary = shadowOf(activity).getNextStartedActivity();
        assertEquals("ActivityDiaryActivity", diary.getComponent().getClassName().replaceAll(".*\\.", ""));
        // The add action raises the stored analytics counter to 1.
        assertEquals(1, AppConfig.settings.getInt("analytics.action_workout_add", 0));
    }

    @Test
    public void aSyncedPlanOfMyWorkoutsListsItsExercisesAndAddingItPutsThemInTheDiary() throws Exception {
        // Fills the database from the stub server; the plan looked for below comes from this sync.
        SyncOrchestratorFactory.create().get().syncAll().subscribe();
        CalendarDate day = CalendarDate.today();
        WorkoutOverviewActivity overview = Robolectric.buildActivity(WorkoutOverviewActivity.class,
                WorkoutOverviewActivity.createIntent(RuntimeEnvironment.getApplication(), day)).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText appends matches to found on each poll, so the wait ends once the
        // plan's name is on screen.
        waitFor(() -> {
            overview.getWindow().getDecorView().findViewsWithText(found, "Anna's legs", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        found.get(0).performClick();
        // The detail screen is built from the intent that the overview's click started.
        final WorkoutDetailActivity activity = Robolectric.buildActivity(WorkoutDetailActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        final LinearLayout exercises = activity.findViewById(R.id.workout_exercises);
        waitFor(() -> exercises.getChildCount() == 3);
        activity.findViewById(R.id.workout_edit).performClick();
        // The editor opened from the detail screen must list the same three exercises.
        final LinearLayout editorRows = Robolectric.buildActivity(WorkoutEditorActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get().findViewById(R.id.workout_exercises);
        waitFor(() -> editorRows.getChildCount() == 3);

        activity.findViewById(R.id.workout_add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.workout_detail_start, 2, 3),
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getListView().performItemClick(null, 1, 1);
        // The chosen day in millis, bound as a string to the ? placeholders below.
        String start = String.valueOf(day.getMillis());
        // Adding writes one dirty plan instance for user 1 that starts on that day.
        assertEquals(1, intValue("select count(*) from plan_instance where dirty = 1 and user_id = 1 and start_date = ?", start));
        // Exactly one dirty exercise row tied to a plan instance has a timestamp after the day's
        // start.
        assertEquals(1, intValue("select count(*) from actinst where dirty = 1 and planinst_local_id > 0 and timestamp > ?", start));
        final RecyclerView list = Robolectric.buildActivity(ActivityDiaryActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get().findViewById(R.id.list);
        // The diary started by the add shows four rows, with the plan's name first and Running at
        // position 2.
        waitFor(() -> list.getChildCount() == 4);
        assertEquals("Anna's legs", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Running", ((TextView) list.getChildAt(2).findViewById(R.id.name)).getText().toString());
    }
}
