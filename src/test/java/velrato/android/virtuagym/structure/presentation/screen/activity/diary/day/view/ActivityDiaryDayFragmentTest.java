package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The diary day as ActivityDiaryActivity shows it: rows dragged into a new order, rows played. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDiaryDayFragmentTest {

    private final CalendarDate day = CalendarDate.today().withTime(9, 0, 0);
    private long loose;
    private long planFirst;
    private long planSecond;
    private ActivityDiaryActivity activity;
    private RecyclerView list;

    @Before
    public void showTheDay() {
        long[] ids = ActivityRows.legDay(day.getMillis());
        loose = ids[0];
        planFirst = ids[1];
        planSecond = ids[2];

        activity = Robolectric.buildActivity(ActivityDiaryActivity.class,
                ActivityDiaryActivity.createIntent(RuntimeEnvironment.getApplication(), day, true)).setup().get();
        list = activity.findViewById(R.id.list);
        ActivityRows.waitFor(() -> list.getChildCount() == 5);
    }

    @Test
    public void aLongPressedRowDraggedBelowTheNextIsSavedInItsNewPlace() {
        View row = list.getChildAt(2);
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        row.performLongClick();
        for (int step = 1; step <= 4; step++) {
            touch(MotionEvent.ACTION_MOVE, x, y + step * row.getHeight() / 3f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        touch(MotionEvent.ACTION_UP, x, y + row.getHeight() * 4 / 3f);

        ActivityRows.waitFor(() -> "2".equals(ActivityRows.column(planSecond, "ord")));
        assertEquals("1", ActivityRows.column(loose, "ord"));
        assertEquals("3", ActivityRows.column(planFirst, "ord"));
    }

    @Test
    public void movesOutOfTheirGroupAreRefused() {
        ActivityDiaryDayFragment fragment = (ActivityDiaryDayFragment) activity.getSupportFragmentManager().getFragments().get(0);
        List<ListItem> shown = new ArrayList<>(fragment.presenter.dataHolder.items);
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
        list.getChildAt(2).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("ActivityPlayerActivity", player.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(Arrays.asList(planFirst, planSecond), player.getSerializableExtra("extra_activity_local_ids"));

        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(loose, planFirst, planSecond),
                shadowOf(activity).getNextStartedActivity().getSerializableExtra("extra_activity_local_ids"));

        list.getChildAt(4).performClick();
        assertEquals(Arrays.asList(planFirst, planSecond),
                shadowOf(activity).getNextStartedActivity().getSerializableExtra("extra_activity_local_ids"));
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }
}
