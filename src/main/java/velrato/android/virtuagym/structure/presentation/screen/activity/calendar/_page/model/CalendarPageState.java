package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * A month page: six weeks from the first day of the week holding the 1st of the month, and the days
 * with activities keyed by "yyyy-MM-dd".
 */
public final class CalendarPageState {

    public final CalendarDate selectedDate;
    public Map<String, CalendarDayItem> items = new HashMap<>();

    public CalendarPageState(CalendarDate selectedDate) {
        this.selectedDate = selectedDate;
    }

    /** A new calendar at midnight of the page's first day. */
    public Calendar getStartCalendar() {
        Calendar calendar = CalendarDate.toCalendar(selectedDate);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - AppConfig.getFirstDayOfWeek() + 7) % 7;
        calendar.add(Calendar.DATE, -offset);
        return calendar;
    }

    public CalendarDate getStartDate() {
        return CalendarDate.fromMillis(getStartCalendar().getTimeInMillis());
    }
}
