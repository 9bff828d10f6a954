/*
 * Checks CalendarDate's day, week and month arithmetic against dates built with java.util.Calendar
 * in the default time zone. The week test changes the default locale, and the @After method
 * restores the one saved at construction so later tests start from it.
 */
package velrato.android.common.structure.data.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.Calendar;
import java.util.Locale;

public class CalendarDateTest {

    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static CalendarDate date(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, so only the fields set next count.
        calendar.clear();
        // Calendar months start at 0, so the helper takes months starting at 1 and subtracts one:
        // date(2024, 3, 6, ...) is 6 March.
        calendar.set(year, month - 1, day, hour, minute);
        return CalendarDate.fromMillis(calendar.getTimeInMillis());
    }

    @Test
    public void dayBoundsAndMonth() {
        CalendarDate wednesday = date(2024, 3, 6, 15, 30);
        assertEquals(date(2024, 3, 6, 0, 0).getMillis(), wednesday.withTime(0, 0, 0).getMillis());
        // End of day is one millisecond before the next midnight.
        assertEquals(date(2024, 3, 7, 0, 0).getMillis() - 1, wednesday.endOfDay().getMillis());
        assertEquals(3, wednesday.getMonth());
        assertEquals(6, wednesday.getDayOfMonth());
        assertTrue(wednesday.isSameDay(date(2024, 3, 6, 23, 59)));
        assertFalse(wednesday.isSameDay(date(2024, 3, 7, 0, 0)));
        assertTrue(wednesday.endOfDay().isAfter(wednesday));
        // today() must equal now() cut back to midnight.
        assertEquals(CalendarDate.today().getMillis(), CalendarDate.now().withTime(0, 0, 0).getMillis());
    }

    @Test
    public void weekStartsOnTheLocalesFirstDay() {
        CalendarDate sunday = date(2024, 3, 10, 12, 0);

        Locale.setDefault(Locale.GERMANY); // weeks start on Monday
        // 10 March 2024 is a Sunday, so with weeks starting on Monday its week runs from 4 to 10
        // March.
        assertEquals(date(2024, 3, 4, 0, 0).getMillis(), sunday.startOfWeek().getMillis());
        assertEquals(date(2024, 3, 11, 0, 0).getMillis() - 1, sunday.endOfWeek().getMillis());

        Locale.setDefault(Locale.US); // weeks start on Sunday
        // With weeks starting on Sunday, the same Sunday opens a week that ends just before 17
        // March.
        assertEquals(date(2024, 3, 10, 0, 0).getMillis(), sunday.startOfWeek().getMillis());
        assertEquals(date(2024, 3, 17, 0, 0).getMillis() - 1, sunday.endOfWeek().getMillis());
        // Saturday 16 March falls in the same US week as Sunday 10 March.
        assertEquals(CalendarDate.getWeek(date(2024, 3, 16, 9, 0)), CalendarDate.getWeek(sunday));
        // 31 December 2023 at 23:00 still reports the year 2023.
        assertEquals(2023, CalendarDate.getYear(date(2023, 12, 31, 23, 0)));
    }
}
