/*
 * Opens the activity calendar on chosen dates and checks its month pages. It tests which day cells
 * carry icons and in what order, that tapping a day opens that day's diary, and that paging keeps
 * a month-end day. It also checks the toolbar title, the today menu item and the month-screen
 * analytics count. Rows come from ActivityRows, and waitFor polls because the pages load their
 * data asynchronously. Month pages are reached through the child fragment manager of the
 * activity's first fragment.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.ui.ActivityCalendarActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class ActivityCalendarTest {

    @Test
    public void theMonthShowsTheIconsOfTheDaysActivities() {
        // Rows for user 5 should be shown. The last row belongs to user 6 and must add no icon.
        AppConfig.settings.putInt("profile.user_id", 5);
        ActivityRows.exercise(1, "Squat", 0);
        ActivityRows.exercise(2, "Run", 1);
        // Noon leaves room for the hour added below without crossing into the next day.
        CalendarDate day = CalendarDate.today().withTime(12, 0, 0);
        ActivityRows.activity(1, 5, day.getMillis(), null, 1, true);
        ActivityRows.activity(2, 5, day.getMillis(), null, 2, true);
        // This row is not done and falls an hour later; the test expects it as the third icon, the
        // planned one.
        ActivityRows.activity(2, 5, day.getMillis() + 3600 * 1000L, null, 3, false);
        ActivityRows.activity(1, 6, day.getMillis(), null, 1, true);

        ActivityCalendarActivity activity = Robolectric.buildActivity(ActivityCalendarActivity.class,
                ActivityCalendarActivity.createIntent(RuntimeEnvironment.getApplication(), day)).setup().get();
        ViewGroup grid = null;
        // Several month pages can exist at once, so the loop keeps the grid of the page whose
        // month matches the day's month.
        for (Fragment page : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            CalendarDate month = ((ActivityCalendarPageFragment) page).getSelectedDate();
            if (CalendarDate.toCalendar(month).get(Calendar.MONTH) == CalendarDate.toCalendar(day).get(Calendar.MONTH)) {
                grid = page.getView().findViewById(R.id.grid);
            }
        }
        final ViewGroup month = grid;
        final List<View> withIcons = new ArrayList<>();
        // Icons appear only after the load finishes, so every poll rescans all cells for one whose
        // first icon is set.
        ActivityRows.waitFor(() -> {
            withIcons.clear();
            for (int cell = 0; cell < month.getChildCount(); cell++) {
                if (icon(month.getChildAt(cell), 0) != 0) {
                    withIcons.add(month.getChildAt(cell));
                }
            }
            return !withIcons.isEmpty();
        });

        // All the user's rows fall on the same day, so exactly one cell has icons.
        assertEquals(1, withIcons.size());
        View today = withIcons.get(0);
        // The weeks start on the app's first day of the week.
        int firstDay = AppConfig.getFirstDayOfWeek();
        // If the week starts on Monday (2) and the day is a Wednesday (4), then (4 - 2 + 7) % 7 =
        // 2, the third column, and the cell's index modulo 7 must equal that.
        assertEquals((CalendarDate.toCalendar(day).get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7, grid.indexOfChild(today) % 7);
        assertEquals(String.valueOf(CalendarDate.toCalendar(day).get(Calendar.DAY_OF_MONTH)),
                ((TextView) today.findViewById(R.id.date)).getText().toString());
        // Icons follow the rows' ord: strength for the done Squat, cardio for the done Run, then
        // planned for the unfinished Run.
        assertEquals(Arrays.asList(R.drawable.calendar_icon_strength, R.drawable.calendar_icon_cardio, R.drawable.calendar_icon_planned),
                Arrays.asList(icon(today, 0), icon(today, 1), icon(today, 2)));

        // Every shown month page hears the tap; only the page of the day's month opens its diary.
        today.performClick();
        Intent diary = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityDiaryActivity.class.getName(), diary.getComponent().getClassName());
        assertTrue(CalendarDate.fromMillis(diary.getLongExtra("extra_selected_date", 0)).isSameDay(day));
        // A second read returns null, so the tap started exactly one screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void monthPagesAroundTheLastDayOfAMonthKeepThatDay() {
        Calendar set = Calendar.getInstance();
        // Starting on the 31st checks that paging through February, which has no 31st, still gives
        // the March page the 31st.
        set.set(2019, Calendar.JANUARY, 31, 12, 0, 0);
        ActivityCalendarActivity activity = Robolectric.buildActivity(ActivityCalendarActivity.class,
                ActivityCalendarActivity.createIntent(RuntimeEnvironment.getApplication(), CalendarDate.fromMillis(set.getTimeInMillis()))).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Swiping to February makes the pager build the March page.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> days = new ArrayList<>();
        for (Fragment page : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            // Each page's selected date is formatted as day and English month name, so the check
            // does not depend on the default locale.
            days.add(new SimpleDateFormat("d MMMM", Locale.ENGLISH).format(new Date(((ActivityCalendarPageFragment) page).getSelectedDate().getMillis())));
        }
        assertTrue(days.toString(), days.contains("31 March"));
    }

    /**
     * Returns the resource id that the cell's index-th icon was created from, or 0 when that
     * ImageView has no drawable; callers read 0 as no icon.
     */
    private static int icon(View cell, int index) {
        Drawable icon = ((ImageView) ((ViewGroup) cell.findViewById(R.id.icon_container)).getChildAt(index)).getDrawable();
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    @Test
    public void anotherMonthIsTitledAndTrackedAndItsTodayItemGoesBackToThisMonth() {
        ActivityCalendarActivity activity = Robolectric.buildActivity(ActivityCalendarActivity.class,
                ActivityCalendarActivity.createIntent(RuntimeEnvironment.getApplication(), CalendarDate.fromMillis(1551441600000L))).setup().get();
        // The title shows the month and year of the date passed in, and the today item is visible
        // because that month is not the current one.
        assertEquals("March 2019", activity.toolbar.getTitle().toString());
        MenuItem today = activity.toolbar.getMenu().findItem(R.id.current_month);
        assertTrue(today.isVisible());
        // Opening the month is expected to raise this analytics count to 1, and waitFor allows for
        // it being recorded later.
        ActivityRows.waitFor(() -> AppConfig.settings.getInt("analytics.screen_calendar_month", 0) == 1);

        // Choosing the item returns the calendar to the current month, so the title shows today's
        // month and year and the item hides.
        activity.toolbar.getMenu().performIdentifierAction(R.id.current_month, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new Date()), activity.toolbar.getTitle().toString());
        assertFalse(activity.toolbar.getMenu().findItem(R.id.current_month).isVisible());
    }
}
