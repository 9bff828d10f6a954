/*
 * Robolectric tests open the diary day through ActivityDiaryActivity and check both the
 * RecyclerView rows and the stored actinst columns. Setup seeds a day for user 5 with one loose
 * activity, a plan holding two activities, and two rows that must not show: one on the next day
 * and one of user 6. Each test acts through clicks, touches, action-mode items or the date picker,
 * then polls with ActivityRows.waitFor until the list or the database shows the change, since
 * saving and reloading are asynchronous. The helpers below rebuild the screen for another date,
 * reach the fragment, read row names and dispatch touch events.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.sync.RemoteSyncApi;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncTimes;
import velrato.android.common.ui.dialog.birthday.BirthdayPickerDialog;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.cleanup.SyncOrchestratorFactory;
import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planplay.PlanPlayViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The diary day as ActivityDiaryActivity shows it, with a day of user 5 and rows that must not show. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDiaryDayFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Fixed at 09:00 of today, so every seeded row of the day shares one timestamp and a picked
     * date keeps that time of day.
     */
    private final CalendarDate day = CalendarDate.today().withTime(9, 0, 0);
    /**
     * Local ids of the seeded rows, read back with ActivityRows.column to check stored columns
     * after each action.
     */
    private long loose;
    private long planFirst;
    private long planSecond;
    private ActivityDiaryActivity activity;
    private RecyclerView list;

    @Before
    public void showTheDay() {
        // User 5 is the profile the diary shows, which keeps the user 6 row at the end of setup
        // off the list.
        AppConfig.settings.putInt("profile.user_id", 5);
        ActivityRows.exercise(1, "Squat", 0);
        ActivityRows.exercise(2, "Run", 1);
        long legDay = ActivityRows.plan("Leg day", null);
        // The fifth argument is the order that the drag test later reads back as ord; the loose
        // row is 1, so it is listed first.
        loose = ActivityRows.activity(2, 5, day.getMillis(), null, 1, false);
        planFirst = ActivityRows.activity(1, 5, day.getMillis(), legDay, 2, false);
        planSecond = ActivityRows.activity(2, 5, day.getMillis(), legDay, 3, false);
        // Same user one day later (24 * 3600 * 1000 ms), so the day must leave it out.
        ActivityRows.activity(1, 5, day.getMillis() + 24 * 3600 * 1000L, null, 1, false);
        ActivityRows.activity(1, 6, day.getMillis(), null, 1, false);

        activity = Robolectric.buildActivity(ActivityDiaryActivity.class,
                ActivityDiaryActivity.createIntent(RuntimeEnvironment.getApplication(), day, true)).setup().get();
        list = activity.findViewById(R.id.list);
        // Five children: the loose Run, the Leg day header, Squat, Run and the plan's play footer.
        ActivityRows.waitFor(() -> list.getChildCount() == 5);
    }

    @Test
    public void theDayListsItsActivitiesGroupedByPlanAndATappedPictureMarksOneDoneAndUndone() {
        // The loose row comes first, followed by the plan header and the plan's activities in ord
        // order.
        assertEquals(Arrays.asList("Run", "Leg day", "Squat", "Run"), Arrays.asList(name(0), name(1), name(2), name(3)));
        // Seeded with done false, so the done marker starts hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.done).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.divider).getVisibility());

        // A tap on the picture toggles done; both the stored column and the marker are polled,
        // because the write and the redraw happen later.
        list.getChildAt(0).findViewById(R.id.picture).performClick();

        ActivityRows.waitFor(() -> "1".equals(ActivityRows.column(loose, "done")));
        ActivityRows.waitFor(() -> list.getChildAt(0).findViewById(R.id.done).getVisibility() == View.VISIBLE);
        list.getChildAt(0).findViewById(R.id.picture).performClick();
        ActivityRows.waitFor(() -> "0".equals(ActivityRows.column(loose, "done")));
        ActivityRows.waitFor(() -> list.getChildAt(0).findViewById(R.id.done).getVisibility() == View.GONE);
    }

    @Test
    public void selectingThePlanAndMovingItTakesItsTwoActivitiesToThePickedDate() {
        // Header checkbox that is checked only while every activity of the plan is selected.
        CheckBox plan = list.getChildAt(1).findViewById(R.id.select);
        // Select Squat and unselect it, then select Run: one of the two is selected, so the header
        // must end up unchecked.
        list.getChildAt(2).findViewById(R.id.select).performClick();
        list.getChildAt(2).findViewById(R.id.select).performClick();
        list.getChildAt(3).findViewById(R.id.select).performClick();
        ActivityRows.waitFor(() -> !plan.isChecked());
        // Squat selected again makes both selected, so the header follows and becomes checked.
        list.getChildAt(2).findViewById(R.id.select).performClick();
        ActivityRows.waitFor(plan::isChecked);

        chooseAction(R.id.action_move);
        BirthdayPickerDialog picker = (BirthdayPickerDialog) ShadowDialog.getLatestDialog();
        Calendar target = CalendarDate.toCalendar(day);
        // Two days after the shown day, keeping 09:00.
        target.add(Calendar.DATE, 2);
        picker.setDate(target);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Moving the whole plan leaves only the loose row; the header and footer go with the
        // plan's activities.
        ActivityRows.waitFor(() -> list.getChildCount() == 1);
        CalendarDate moved = CalendarDate.fromMillis(Long.parseLong(ActivityRows.column(planFirst, "timestamp")));
        assertTrue(moved.isSameDay(CalendarDate.fromMillis(target.getTimeInMillis())));
        assertEquals(day.getMillis(), Long.parseLong(ActivityRows.column(loose, "timestamp")));
        // The moved row is marked dirty so a later push sends the new date.
        assertEquals("1", ActivityRows.column(planSecond, "dirty"));
    }

    @Test
    public void copyingASelectedActivityAddsItToThePickedDateAndKeepsTheDay() {
        // Select only the loose Run (exercise 2) and copy it three days back.
        list.getChildAt(0).findViewById(R.id.select).performClick();
        chooseAction(R.id.action_copy);
        BirthdayPickerDialog picker = (BirthdayPickerDialog) ShadowDialog.getLatestDialog();
        Calendar target = CalendarDate.toCalendar(day);
        target.add(Calendar.DATE, -3);
        picker.setDate(target);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Counts not-done rows of exercise 2 at the picked time; exactly one copy is expected.
        String copies = "SELECT count(*) FROM actinst WHERE actdefid = 2 AND done = 0 AND timestamp = ?";
        String[] copyTime = {String.valueOf(target.getTimeInMillis())};
        ActivityRows.waitFor(() -> DatabaseUtils.longForQuery(ActivityRows.db(), copies, copyTime) == 1);
        // The day still lists five rows, so the copy has left the originals in place.
        ActivityRows.waitFor(() -> list.getChildCount() == 5);
        assertEquals(day.getMillis(), Long.parseLong(ActivityRows.column(loose, "timestamp")));
    }

    @Test
    public void deletingTheSelectedPlanRemovesItsRowsAndItsActivities() {
        // A tap on the header row selects the plan, whereas a tap on an activity row plays it.
        list.getChildAt(1).performClick();
        chooseAction(R.id.action_delete);

        // Deleted rows stay in the table with deleted set to 1, which lets their columns still be
        // read below.
        ActivityRows.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Run", name(0));
        assertEquals("1", ActivityRows.column(planFirst, "deleted"));
        assertEquals("1", ActivityRows.column(planSecond, "deleted"));
        assertEquals("0", ActivityRows.column(loose, "deleted"));
    }

    @Test
    public void pullingTheListAsksForASyncAndAFinishedSyncReloadsTheDay() throws Exception {
        SwipeRefreshLayout pulled = activity.findViewById(R.id.swipe_refresh);
        // One down at y=10, then ten moves of 60 px each, reaching y=610; this is far enough for
        // the layout to start refreshing.
        for (int step = 0; step <= 10; step++) {
            touch(pulled, step == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 50, 10 + step * 60);
        }
        touch(pulled, MotionEvent.ACTION_UP, 50, 610);
        assertTrue(pulled.isRefreshing());
        // The spinner's animation hands the pull on when it ends; no frames are drawn here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pulled)).onRefresh();
        // The refresh asks SyncService for an activity sync and does not run it.
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SyncService.SyncAction.ACTIVITY_SYNC.name(), sync.getAction());

        // Added after the screen loaded with ord 9, so it shows only once the finished-sync event
        // reloads the day, as the last of six rows.
        ActivityRows.activity(1, 5, day.getMillis(), null, 9, false);
        SyncEvents.notifyFinished(SyncTimes.LastSyncKey.SYNC);
        ActivityRows.waitFor(() -> list.getChildCount() == 6);
        assertEquals("Squat", name(5));
    }

    @Test
    public void aLongPressedRowDraggedBelowTheNextIsSavedInItsNewPlace() {
        // Drags Squat, the first activity of the plan, by its centre.
        View row = list.getChildAt(2);
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // The down event comes before the long press, so the drag starts from the row's centre.
        touch(MotionEvent.ACTION_DOWN, x, y);
        row.performLongClick();
        // Four moves of a third of a row each end 4/3 of a row lower, past the centre of the next
        // row (the plan's Run); idling 20 ms after each lets the posted drag work run.
        for (int step = 1; step <= 4; step++) {
            touch(MotionEvent.ACTION_MOVE, x, y + step * row.getHeight() / 3f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        touch(MotionEvent.ACTION_UP, x, y + row.getHeight() * 4 / 3f);

        // The two plan rows swap: planSecond goes from 3 to 2 and planFirst from 2 to 3, while the
        // loose row keeps 1.
        ActivityRows.waitFor(() -> "2".equals(ActivityRows.column(planSecond, "ord")));
        assertEquals("1", ActivityRows.column(loose, "ord"));
        assertEquals("3", ActivityRows.column(planFirst, "ord"));
    }

    @Test
    public void movesOutOfTheirGroupAreRefused() {
        ActivityDiaryDayFragment fragment = fragment();
        // A copy, so that any change to the fragment's own list shows up in the comparison.
        List<ListItem> shown = new ArrayList<>(fragment.presenter.dataHolder.items);
        // Indices into the items: 0 loose Run, 1 Leg day header, 2 Squat, 3 Run, 4 play footer.
        int[][] moves = {
            {0, 1}, // a loose activity down into the plan
            {2, 0}, // a plan's activity out to a loose one
            {3, 4}, // a plan's activity past its play footer
            {1, 0}, // the plan's header
        };
        for (int[] move : moves) {
            fragment.onItemMoveRequested(move[0], move[1]);
            assertEquals(shown, fragment.presenter.dataHolder.items);
        }
    }

    @Test
    public void aTappedRowPlaysItAndTheRowsAfterItAndThePlanFooterPlaysThePlan() {
        // A tapped activity plays itself and the activities after it within its plan.
        list.getChildAt(2).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        // Only the class name is compared, with the package part stripped.
        assertEquals("ActivityPlayerActivity", player.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(Arrays.asList(planFirst, planSecond), player.getSerializableExtra("extra_activity_local_ids"));

        // The loose row plays itself and then every row after it, running on into the plan.
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(loose, planFirst, planSecond),
                shadowOf(activity).getNextStartedActivity().getSerializableExtra("extra_activity_local_ids"));

        // The footer plays every activity of its plan.
        list.getChildAt(4).performClick();
        assertEquals(Arrays.asList(planFirst, planSecond),
                shadowOf(activity).getNextStartedActivity().getSerializableExtra("extra_activity_local_ids"));
    }

    @Test
    public void eachPlanFooterOfADayWithTwoUnsyncedPlansPlaysOnlyItsPlan() {
        long armDay = WorkoutTestDatabase.planInstance(null, 0, WorkoutTestDatabase.plan(1, "Arm day", null), 0, 0);
        // Fourth in order, the one activity of the second plan.
        long curl = ActivityRows.activity(1, 5, day.getMillis(), armDay, 4, false);
        activity = Robolectric.buildActivity(ActivityDiaryActivity.class,
                ActivityDiaryActivity.createIntent(RuntimeEnvironment.getApplication(), day, true)).setup().get();
        list = activity.findViewById(R.id.list);
        // Eight items: the loose row, then header, two activities and footer for Leg day, then
        // header, curl and footer for Arm day.
        ActivityRows.waitFor(() -> list.getAdapter().getItemCount() == 8);
        // Laying out 4000 px tall turns all eight items into child views, so the loop below
        // reaches both footers.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        List<Object> played = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Footers are found by their view holder type, not by position.
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof PlanPlayViewHolder) {
                list.getChildAt(i).performClick();
                played.add(shadowOf(activity).getNextStartedActivity().getSerializableExtra("extra_activity_local_ids"));
            }
        }
        assertEquals(2, played.size());
        assertTrue(played.contains(Arrays.asList(planFirst, planSecond)));
        assertTrue(played.contains(Arrays.asList(curl)));
    }

    @Test
    public void aSyncedRowWithSetsIsMarkedDoneMovedAndDeletedAndKeepsItsSetsThroughAPushAndPull() {
        // Switches to user 1 and syncs everything from the server; the server row with actinstid
        // 403 is looked up by its local _id.
        AppConfig.settings.putInt("profile.user_id", 1);
        SyncOrchestratorFactory.create().get().syncAll().subscribe();
        long synced = DatabaseUtils.longForQuery(ActivityRows.db(), "SELECT _id FROM actinst WHERE actinstid = 403", null);
        Calendar next = CalendarDate.toCalendar(CalendarDate.fromMillis(1700172800000L));
        next.add(Calendar.DATE, 1);
        // The synced row's day has exactly one row; it is marked done, then selected and moved to
        // the next day.
        showOneRow(CalendarDate.fromMillis(1700172800000L));
        list.getChildAt(0).findViewById(R.id.picture).performClick();
        ActivityRows.waitFor(() -> list.getChildAt(0).findViewById(R.id.done).getVisibility() == View.VISIBLE);
        list.getChildAt(0).findViewById(R.id.select).performClick();
        chooseAction(R.id.action_move);
        BirthdayPickerDialog picker = (BirthdayPickerDialog) ShadowDialog.getLatestDialog();
        picker.setDate(next);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ActivityRows.waitFor(() -> String.valueOf(next.getTimeInMillis()).equals(ActivityRows.column(synced, "timestamp")));

        // Pushes the changes and pulls again; the row's sets ("10,8") survive the push and pull,
        // and dirty goes back to 0.
        new RemoteSyncApi().syncActivities().subscribe();
        assertEquals("10,8", ActivityRows.column(synced, "reps"));
        assertEquals("0", ActivityRows.column(synced, "dirty"));
        // Reopens on the new date and deletes the row there.
        showOneRow(CalendarDate.fromMillis(next.getTimeInMillis()));
        list.getChildAt(0).findViewById(R.id.select).performClick();
        chooseAction(R.id.action_delete);
        ActivityRows.waitFor(() -> "1".equals(ActivityRows.column(synced, "deleted")));
    }

    /**
     * Rebuilds the screen for another date and waits until it lists exactly one row.
     */
    private void showOneRow(CalendarDate shown) {
        activity = Robolectric.buildActivity(ActivityDiaryActivity.class,
                ActivityDiaryActivity.createIntent(RuntimeEnvironment.getApplication(), shown, true)).setup().get();
        list = activity.findViewById(R.id.list);
        ActivityRows.waitFor(() -> list.getChildCount() == 1);
    }

    /** A tap on an item of the selection's action mode (its overflow holds them all). */
    private void chooseAction(int itemId) {
        // Calls the presenter's action-mode callback directly with a null mode and a fake item
        // carrying the id.
        fragment().presenter.actionBar.onActionItemClicked(null, new RoboMenuItem(itemId));
    }

    private ActivityDiaryDayFragment fragment() {
        // The diary activity's first fragment is taken to be the day fragment.
        return (ActivityDiaryDayFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private String name(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    private void touch(int action, float x, float y) {
        touch(list, action, x, y);
    }

    /**
     * Down time and event time are both the current uptime; the event is recycled after dispatch,
     * which returns it to the MotionEvent pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
