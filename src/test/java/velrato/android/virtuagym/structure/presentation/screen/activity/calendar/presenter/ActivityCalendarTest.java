package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;
import velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarActivityRepository;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarDayItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageInteractor;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageState;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.CalendarView;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class ActivityCalendarTest {

    @Test
    public void aMonthPageHasTheIconsOfItsDaysActivities() {
        AppConfig.settings.putInt("profile.user_id", 5);
        ActivityRows.exercise(1, "Squat", 0);
        ActivityRows.exercise(2, "Run", 1);
        CalendarDate day = CalendarDate.today().withTime(12, 0, 0);
        ActivityRows.activity(1, 5, day.getMillis(), null, 1, true);
        ActivityRows.activity(2, 5, day.getMillis(), null, 2, true);
        ActivityRows.activity(2, 5, day.getMillis() + 3600 * 1000L, null, 3, false);
        ActivityRows.activity(1, 6, day.getMillis(), null, 1, true);

        CalendarPageState state = new CalendarPageState(day);
        CalendarPageInteractor interactor = new CalendarPageInteractor();
        interactor.repository = new CalendarActivityRepository();
        interactor.repository.userDetails = new UserProfile2();
        Calendar end = state.getStartCalendar();
        end.add(Calendar.DATE, 42);
        // The query of ActivityCalendarPageFragment.onResume for the page's six weeks.
        QueryBuilder.Query query = new QueryBuilder()
                .select(new String[]{"timestamp", "done", "activitytype"})
                .appendAll("FROM", new String[]{"actinst", "activitydef"})
                .append("WHERE", "actinst.actdefid=activitydef.actdefid")
                .append("AND", "user_id").isEqualTo(interactor.repository.userDetails.getUserId())
                .append("AND", "timestamp").atLeast(state.getStartDate().withTime(0, 0, 0).toMillis())
                .append("AND", "timestamp").atMost(CalendarDate.fromMillis(end.getTimeInMillis()).endOfDay().toMillis())
                .append("AND", "deleted").isEqualTo(0)
                .appendAll("ORDER BY", new String[]{"timestamp ASC"})
                .build();
        new ParameterizedQuery(query).execute()
                .map(interactor.repository.new ActivityInstanceMapper())
                .map(interactor.new PageStateMapper(state)).toBlocking().single();

        assertEquals(1, state.items.size());
        CalendarDayItem shown = state.items.values().iterator().next();
        assertTrue(shown.date.isSameDay(day));
        assertEquals(Arrays.asList(R.drawable.calendar_icon_strength, R.drawable.calendar_icon_cardio, R.drawable.calendar_icon_planned), shown.icons);
        assertTrue(CalendarDate.toCalendar(state.getStartDate()).get(Calendar.DAY_OF_WEEK) == AppConfig.getFirstDayOfWeek());
    }

    @Test
    public void anotherMonthIsTitledWithATodayButtonAndTrackedAfterASecond() throws Exception {
        final AnalyticsEvent[] tracked = new AnalyticsEvent[1];
        CalendarPresenter presenter = new CalendarPresenter();
        presenter.tracker = new AnalyticsTracker() {
            @Override public void track(Object event) {
                tracked[0] = (AnalyticsEvent) event;
            }
        };
        Shown view = new Shown();
        presenter.view = view;

        presenter.loadMonth(CalendarDate.fromMillis(1551441600000L));
        assertEquals("March 2019", view.title);
        assertTrue(view.todayButton);
        assertNull(tracked[0]);
        for (int i = 0; i < 200 && tracked[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(ScreenType.CALENDAR_MONTH, tracked[0].screen);
        assertEquals("03-2019", tracked[0].value);

        presenter.loadMonth(CalendarDate.today());
        assertFalse(view.todayButton);
    }

    /** The calendar as ActivityCalendarFragment implements it, without its pager. */
    private static final class Shown implements CalendarView {
        CalendarDate selected;
        String title;
        boolean todayButton;

        @Override public CalendarDate getSelectedDate() { return selected; }
        @Override public void setSelectedDate(CalendarDate selectedDate) { selected = selectedDate; }
        @Override public void setTitle2(String title) { this.title = title; }
        @Override public void showTodayButton() { todayButton = true; }
        @Override public void hideTodayButton() { todayButton = false; }
        @Override public void showDate(CalendarDate date) { }
    }
}
