/*
 * Tests the history card's data path as its presenter uses it. The repository runs a per-day query
 * of done activities, and DailyHistoryFiller or WeeklyHistoryGrouper turns the result into card
 * items. Setup stores user id 1 and wires the repository by hand with a UserProfile2 and a
 * HistoryCardRowMapper. Activities are inserted at noon of their day, each with its own user and
 * done and deleted flags. A last test checks that the card on the main screen switches from seven
 * bars to four through its menu.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows.waitFor;

import android.content.ContentValues;
import android.content.Intent;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Calendar;
import java.util.List;

import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard;
import velrato.android.virtuagym.ui.MainActivity;

/**
 * The history card's data as its presenter builds it: the per-day query of the user's done
 * activities, filled up to 7 days or summed into 4 weeks.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryCardHistoryTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final HistoryCardOptions options = new HistoryCardOptions();

    @Before
    public void setUp() {
        AppConfig.settings.setInt("profile.user_id", 1);
        options.repository = new HistoryCardRepository();
        options.repository.userManager = new UserProfile2();
        options.repository.period = new HistoryCardRowMapper();
    }

    /**
     * Inserts an actinst row at noon of the given day, with the kcal, owner and done and deleted
     * flags chosen by the caller.
     */
    private static void activity(CalendarDate day, double kcal, int userId, int done, int deleted) {
        ContentValues values = new ContentValues();
        values.put("actdefid", 1);
        values.put("user_id", userId);
        values.put("kcal", kcal);
        values.put("done", done);
        values.put("deleted", deleted);
        // Noon keeps the timestamp away from the day's boundaries.
        values.put("timestamp", day.withTime(12, 0, 0).getTimestamp());
        values.put("modified", 0);
        values.put("set_type", 0);
        App.component.getDatabase().insertOrThrow("actinst", null, values);
    }

    private static CalendarDate daysAgo(CalendarDate from, int days) {
        Calendar calendar = CalendarDate.toCalendar(from);
        // Moves back by calendar days, so Calendar handles any change of month or year.
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return CalendarDate.fromMillis(calendar.getTimeInMillis());
    }

    @Test
    public void sevenDaysSumTheKcalOfEachDayOfTheUsersDoneActivities() {
        CalendarDate today = CalendarDate.today();
        // Only today's two done rows and the done 200 from two days ago count; the undone,
        // deleted, other-user and nine-days-ago rows all drop out.
        activity(today, 100, 1, 1, 0);
        activity(today, 50.4, 1, 1, 0);
        activity(daysAgo(today, 2), 200, 1, 1, 0);
        activity(daysAgo(today, 2), 999, 1, 0, 0);
        activity(daysAgo(today, 3), 999, 1, 1, 1);
        activity(daysAgo(today, 4), 999, 2, 1, 0);
        activity(daysAgo(today, 9), 999, 1, 1, 0);

        CalendarDate start = daysAgo(today, 6);
        // toBlocking().first() waits for the first emitted list, so this test needs no looper
        // polling.
        List<HistoryCardItem> items = options.repository.loadHistory(start, HistoryCardRepository.HistoryCardPeriod.DAYS)
                .map(options.new DailyHistoryFiller(start)).toBlocking().first();

        assertEquals(7, items.size());
        int[] totals = new int[7];
        for (int i = 0; i < 7; i++) {
            totals[i] = items.get(i).total;
            // Item i is the day 6 − i days ago, so item 0 is the start and item 6 is today.
            assertEquals(true, items.get(i).startDate.isSameDay(daysAgo(today, 6 - i)));
        }
        // Today's 100 + 50.4 = 150.4 becomes 150 in the int total, and index 4, two days ago,
        // holds 200.
        assertEquals("[0, 0, 0, 0, 200, 0, 150]", java.util.Arrays.toString(totals));
        // Daily items carry no end date.
        assertNull(items.get(6).endDate);
    }

    @Test
    public void fourWeeksSumTheDaysOfEachWeek() {
        CalendarDate thisWeek = CalendarDate.today().startOfWeek();
        activity(thisWeek, 120, 1, 1, 0);
        activity(daysAgo(thisWeek, 1), 80, 1, 1, 0);
        activity(daysAgo(thisWeek, 5), 20, 1, 1, 0);
        // 21 days before this week's start is the first day of the oldest of the four weeks; 28
        // days before lies outside them.
        activity(daysAgo(thisWeek, 21), 300, 1, 1, 0);
        activity(daysAgo(thisWeek, 28), 999, 1, 1, 0);

        CalendarDate start = daysAgo(thisWeek, 21);
        // The query still asks for days; the grouper sums them into weeks counted from start.
        List<HistoryCardItem> items = options.repository.loadHistory(start, HistoryCardRepository.HistoryCardPeriod.DAYS)
                .map(options.new WeeklyHistoryGrouper(start)).toBlocking().first();

        assertEquals(4, items.size());
        // Week 0 holds the 300 and week 1 is empty. Week 2 holds 80 + 20 = 100, from 1 and 5 days
        // before this week, and week 3, this week, holds 120.
        assertEquals(300, items.get(0).total);
        assertEquals(0, items.get(1).total);
        assertEquals(100, items.get(2).total);
        assertEquals(120, items.get(3).total);
        // The third week runs from 7 days before this week's start to the day before it.
        assertEquals(true, items.get(2).startDate.isSameDay(daysAgo(thisWeek, 7)));
        assertEquals(true, items.get(2).endDate.isSameDay(daysAgo(thisWeek, 1)));
    }

    @Test
    public void homesHistoryCardMenuSwitchesToFourWeeklyBars() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        final HistoryCard card = (HistoryCard) home.findViewById(R.id.history_card);
        // The card first shows seven daily bars.
        waitFor(() -> card.mContainer.getChildCount() == 7);
        card.findViewById(R.id.overflow_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's item listener directly with menu item 1, after which the card shows
        // four weekly bars.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        waitFor(() -> card.mContainer.getChildCount() == 4);
    }
}
