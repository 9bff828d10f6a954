/*
 * Tests the current workout plan card for user 12 without placing it in any screen layout. The
 * card is built on a bare AppCompatActivity that is given AppTheme, and each test calls
 * loadCurrentWorkoutPlan and waits for the asynchronous result. An instance running today fills
 * the title, percentage, progress bar and done count; without one the card shows its empty state.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view;

import static org.junit.Assert.assertEquals;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.exercise;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.plan;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.planInstance;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.waitFor;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.AppConfig;
import velrato.android.virtuagym.pro.ptn.R;

@RunWith(RobolectricTestRunner.class)
public class CurrentWorkoutPlanCardTest {
    private static final long DAY = 24 * 3600 * 1000L;

    private CurrentWorkoutPlanCard card;

    @Before
    public void showTheCard() {
        AppConfig.prefs.setInt("profile.user_id", 12);
        // A plain activity given the app theme serves as the card's context.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        card = new CurrentWorkoutPlanCard(activity);
    }

    @Test
    public void showsTodaysPlanAndItsPercentageDone() throws Exception {
        long now = System.currentTimeMillis();
        long strength = plan(51, "Strength", "strength.jpg");
        // Runs from yesterday to 20 days ahead, so it is the plan running today.
        long today = planInstance(600L, 12, strength, now - DAY, now + 20 * DAY);
        exercise(strength, today, "Squat", 1, 1, true);
        exercise(strength, today, "Deadlift", 1, 2, true);
        exercise(strength, today, "Row", 2, 1, true);
        // Five undone exercises on day 3 bring the total to eight, three of them done.
        for (int i = 0; i < 5; i++) {
            exercise(strength, today, "Press " + i, 3, i, false);
        }
        // An instance that ended 60 days ago, which must not be picked.
        planInstance(601L, 12, plan(52, "Past", null), now - 90 * DAY, now - 60 * DAY);

        card.loadCurrentWorkoutPlan();
        waitFor(() -> "Strength".equals(card.mTitle.getText().toString()));
        // 3 / 8 = 37.5 %, shown rounded as 38 and also used as the bar's progress.
        assertEquals("38 %", card.mProgressText.getText().toString());
        assertEquals(38, card.mProgressBar.getProgress());
        assertEquals("3 exercises done", card.mExercisesDone.getText().toString());
        assertEquals(View.VISIBLE, card.mWorkoutContent.getVisibility());
        assertEquals(View.GONE, card.mNoContent.getVisibility());
    }

    @Test
    public void withoutAPlanRunningTodayItShowsTheEmptyState() throws Exception {
        long now = System.currentTimeMillis();
        // Starts 30 days ahead, so no plan runs today.
        planInstance(602L, 12, plan(53, "Next month", null), now + 30 * DAY, now + 60 * DAY);

        card.loadCurrentWorkoutPlan();
        waitFor(() -> card.mNoContent.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, card.mWorkoutContent.getVisibility());
    }
}
