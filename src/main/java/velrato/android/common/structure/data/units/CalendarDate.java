package velrato.android.common.structure.data.units;

import velrato.android.common.structure.data.LocaleProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * A moment in time, kept as epoch milliseconds; days and weeks are those of the device's time zone
 * and locale. Immutable: every change returns a new date.
 */
public final class CalendarDate {

    private final long millis;

    public CalendarDate(long value, TimeUnit unit) {
        this.millis = unit.toMillis(value);
    }

    public static CalendarDate now() {
        return fromMillis(System.currentTimeMillis());
    }

    /** The start of today. */
    public static CalendarDate today() {
        return now().withTime(0, 0, 0);
    }

    public static CalendarDate fromMillis(long millis) {
        return new CalendarDate(millis, TimeUnit.MILLISECONDS);
    }

    public static CalendarDate fromTimestamp(long millis) {
        return fromMillis(millis);
    }

    public static Calendar toCalendar(CalendarDate date) {
        Calendar calendar = Calendar.getInstance(LocaleProvider.getLocale());
        calendar.setTimeInMillis(date.millis);
        return calendar;
    }

    public static int getYear(CalendarDate date) {
        return toCalendar(date).get(Calendar.YEAR);
    }

    public static int getWeek(CalendarDate date) {
        return toCalendar(date).get(Calendar.WEEK_OF_YEAR);
    }

    public long getMillis() {
        return millis;
    }

    public long getTimeMillis() {
        return millis;
    }

    public long getDateMillis() {
        return millis;
    }

    public long toMillis() {
        return millis;
    }

    public long getTimestamp() {
        return millis;
    }

    public Date toDate() {
        return new Date(millis);
    }

    /** 1 for January ... 12 for December. */
    public int getMonth() {
        return toCalendar(this).get(Calendar.MONTH) + 1;
    }

    public int getDayOfMonth() {
        return toCalendar(this).get(Calendar.DAY_OF_MONTH);
    }

    public boolean isAfter(CalendarDate other) {
        return millis > other.millis;
    }

    public boolean isBefore(CalendarDate other) {
        return millis < other.millis;
    }

    public boolean isSameDay(CalendarDate other) {
        return withTime(0, 0, 0).millis == other.withTime(0, 0, 0).millis;
    }

    public boolean isSameMonth(CalendarDate other) {
        return getMonth() == other.getMonth() && getYear(this) == getYear(other);
    }

    /** This day at the given hour, minute and second. */
    public CalendarDate withTime(int hour, int minute, int second) {
        Calendar calendar = toCalendar(this);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return fromMillis(calendar.getTimeInMillis());
    }

    /** The last millisecond of this day. */
    public CalendarDate endOfDay() {
        return fromMillis(withTime(23, 59, 59).millis + 999);
    }

    /** The start of the first day of this date's week; the locale says which day that is. */
    public CalendarDate startOfWeek() {
        Calendar calendar = toCalendar(withTime(0, 0, 0));
        int daysIntoWeek = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        calendar.add(Calendar.DAY_OF_YEAR, -daysIntoWeek);
        return fromMillis(calendar.getTimeInMillis());
    }

    /** The last millisecond of the last day of this date's week. */
    public CalendarDate endOfWeek() {
        Calendar calendar = toCalendar(startOfWeek());
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        return fromMillis(calendar.getTimeInMillis()).endOfDay();
    }
}
