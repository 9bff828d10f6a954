/*
 * Tests the workout history list for user 12, which is set in the preferences before each test.
 * Plan instances and their exercises are seeded through WorkoutTestDatabase with start and end
 * times relative to now. The activity is then built, and the test waits for the asynchronous load.
 * One test checks the ordering and done counts per instance; the other checks the empty state when
 * only another user's instance exists.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import static org.junit.Assert.assertEquals;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.exercise;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.plan;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.planInstance;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.waitFor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppConfig;
import velrato.android.virtuagym.pro.ptn.R;

@RunWith(RobolectricTestRunner.class)
public class WorkoutHistoryActivityTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void logIn() {
        AppConfig.prefs.setInt("profile.user_id", 12);
    }

    private WorkoutHistoryActivity start() {
        return Robolectric.buildActivity(WorkoutHistoryActivity.class,
                WorkoutHistoryActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void listsThePlanInstancesNewestFirstWithTheirDoneCounts() throws Exception {
        long now = System.currentTimeMillis();
        long strength = plan(41, "Strength", "strength.jpg");
        // Ran from 60 to 30 days ago with four exercises, one of them done, so 1 / 4 = 25 %.
        long older = planInstance(500L, 12, strength, now - 60 * DAY, now - 30 * DAY);
        exercise(strength, older, "Squat", 1, 1, true);
        exercise(strength, older, "Deadlift", 1, 2, false);
        exercise(strength, older, "Row", 2, 1, false);
        exercise(strength, older, "Press", 2, 2, false);
        long cardio = plan(42, "Cardio", null);
        // Runs from yesterday to six days ahead with both exercises done, so 100 %; its null
        // remote id shows that unsynced instances are listed too.
        long newer = planInstance(null, 12, cardio, now - DAY, now + 6 * DAY);
        exercise(cardio, newer, "Run", 1, 1, true);
        exercise(cardio, newer, "Bike", 2, 1, true);
        // Belongs to user 13, so it must not appear in user 12's list.
        planInstance(501L, 13, cardio, now, now + DAY);

        WorkoutHistoryActivity activity = start();
        final RecyclerView list = activity.findViewById(R.id.list);
        // Checks both the adapter count and the bound children, since rows are laid out after the
        // data arrives.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        // Newest first: Cardio, which started yesterday, comes before Strength.
        assertRow(list.getChildAt(0), "Cardio", "100 %", "2 exercises done");
        assertRow(list.getChildAt(1), "Strength", "25 %", "1 exercises done");
        assertEquals(View.GONE, activity.findViewById(R.id.no_content).getVisibility());
    }

    @Test
    public void anEmptyHistoryShowsTheEmptyState() throws Exception {
        // Only user 13 has an instance, so user 12's history is empty.
        planInstance(502L, 13, plan(43, "Other user's", null), 0, 1);

        final WorkoutHistoryActivity activity = start();
        waitFor(() -> activity.findViewById(R.id.no_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
    }

    private static void assertRow(View row, String title, String percentage, String done) {
        // The title view is looked up with the design library's title id.
        assertEquals(title, ((TextView) row.findViewById(android.support.design.R.id.title)).getText().toString());
        assertEquals(percentage, ((TextView) row.findViewById(R.id.done_percentage)).getText().toString());
        assertEquals(done, ((TextView) row.findViewById(R.id.done_exercises)).getText().toString());
    }
}
