package velrato.android.common.structure.presentation.progresstracker.model.calculator;

import velrato.android.common.structure.data.units.CalendarDate;

import java.util.Calendar;

/**
 * Counts calendar days between dates.
 */
public final class ProgressTrackerCalculator {

    /** Days from the day of from to the day of to: 0 for the same day, negative when to is earlier. */
    public int getDaysBetween(CalendarDate from, CalendarDate to) {
        Calendar day = CalendarDate.toCalendar(from.withTime(0, 0, 0));
        Calendar end = CalendarDate.toCalendar(to.withTime(0, 0, 0));
        int days = 0;
        while (day.before(end)) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            days++;
        }
        while (day.after(end)) {
            day.add(Calendar.DAY_OF_MONTH, -1);
            days--;
        }
        return days;
    }
}
