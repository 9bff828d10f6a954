/*
 * Drives the progress tracker screen under Robolectric. Each test seeds weight or body entries
 * through TrackerTestDatabase and builds ProgressTrackerActivity. It then polls with
 * WorkoutTestDatabase.waitFor until the background load has filled the views, and only then
 * asserts their text. signIn stores user id 7 in the preferences before every test. The tests
 * cover the entry list with unit conversion and deletion, the graph's value and change over a
 * chosen time frame, and the body composition tab.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.AppConfig;
import velrato.android.common.R;
import velrato.android.common.structure.domain.model.bodymetric.TrackerTestDatabase;
import velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase;

@RunWith(RobolectricTestRunner.class)
public class ProgressTrackerActivityTest {

    @Before
    public void signIn() {
        AppConfig.prefs.setInt("profile.user_id", 7);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEntriesInTheUsersUnitsAndDeletesTheSelectedOne() throws Exception {
        // With this flag false the list renders pounds, which the strings below expect: 82 kg ×
        // 2.20462 ≈ 180.8 lbs and 80 kg ≈ 176.4 lbs.
        AppConfig.Analytics.putBoolean("profile.weight_uses_metric", false);
        TrackerTestDatabase.addWeight(80f, 10);
        TrackerTestDatabase.addWeight(82f, 2);
        final Activity screen = Robolectric.buildActivity(ProgressTrackerActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.tracker_list);
        // The rows are bound after an asynchronous load, so the asserts wait until both entries
        // are on screen.
        WorkoutTestDatabase.waitFor(() -> list.getChildCount() == 2);
        // Newest first, in pounds.
        assertEquals("180.8 lbs", ((TextView) list.getChildAt(0).findViewById(R.id.entry_value)).getText().toString());
        assertEquals("176.4 lbs", ((TextView) list.getChildAt(1).findViewById(R.id.entry_value)).getText().toString());

        // A long press selects the top row, the 82 kg entry, and brings up the menu whose delete
        // item is then found on the window's decor view.
        list.getChildAt(0).performLongClick();
        screen.getWindow().getDecorView().findViewById(R.id.menu_delete).performClick();
        WorkoutTestDatabase.waitFor(() -> list.getChildCount() == 1);
        assertEquals("176.4 lbs", ((TextView) list.getChildAt(0).findViewById(R.id.entry_value)).getText().toString());
        // The removed entry no longer counts among rows with deleted = 0, which leaves only the 80
        // kg one.
        assertEquals(1, WorkoutTestDatabase.intValue("SELECT COUNT(*) FROM bodymetrics WHERE deleted = 0"));
    }

    @Test
    public void graphShowsTheValuesOfTheChosenPeriod() throws Exception {
        TrackerTestDatabase.addWeight(70f, 300);
        TrackerTestDatabase.addWeight(80f, 20);
        TrackerTestDatabase.addWeight(82.5f, 5);
        final Activity screen = Robolectric.buildActivity(ProgressTrackerActivity.class).setup().get();
        // The first time frame is the last month.
        WorkoutTestDatabase.waitFor(() -> text(screen, R.id.delta).equals("+2.5 kg"));
        // In the last month only the 80 kg and 82.5 kg entries fall inside, so the change is 82.5
        // − 80 = +2.5 kg and the value is the latest entry.
        assertEquals("82.5 kg", text(screen, R.id.value));

        // Tapping the legend opens a list dialog of time frames; position 3 is the one labelled "1
        // year".
        screen.findViewById(R.id.legend).performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker.getListView()).performItemClick(3);
        // Over a year the 70 kg entry falls inside the range too, so the change becomes 82.5 − 70
        // = +12.5 kg.
        WorkoutTestDatabase.waitFor(() -> text(screen, R.id.delta).equals("+12.5 kg"));
        assertEquals("1 year", text(screen, R.id.selected_time_frame));
    }

    @Test
    public void bodyCompositionTabShowsTheLatestValueOfEachMeasuredPart() throws Exception {
        TrackerTestDatabase.addEntry("fat", 24f, "%", 30);
        TrackerTestDatabase.addEntry("fat", 22.5f, "%", 3);
        TrackerTestDatabase.addWeight(80f, 3);
        Activity screen = Robolectric.buildActivity(ProgressTrackerActivity.class).setup().get();
        ViewPager pages = (ViewPager) screen.findViewById(R.id.view_pager);
        // Page 2 of the pager is the body composition tab; its first child holds one row per
        // measured part.
        pages.setCurrentItem(2);
        ViewGroup rows = (ViewGroup) ((ViewGroup) pages.getChildAt(2)).getChildAt(0);
        // Both fat entries belong to one part, so they make a single row, and the weight entry
        // adds no row here.
        assertEquals(1, rows.getChildCount());
        assertEquals("Body fat", ((TextView) rows.getChildAt(0).findViewById(R.id.entry_date)).getText().toString());
        // The latest fat value is shown: 22.5 from the entry added with 3, not 24 from the one
        // added with 30.
        assertEquals("22.5 %", ((TextView) rows.getChildAt(0).findViewById(R.id.entry_value)).getText().toString());
    }
}
