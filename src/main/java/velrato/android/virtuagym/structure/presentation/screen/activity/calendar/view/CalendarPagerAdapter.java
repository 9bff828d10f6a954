/*
 * Feeds the month-scale pager one ActivityCalendarPageFragment per position, built from that
 * position's date, and maps a date back to a position by its month distance from the middle page.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarPageFragment;

import java.util.Calendar;

/**
 * One month page per position.
 */
public final class CalendarPagerAdapter extends velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarPagerAdapter {

    public CalendarPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment createFragment(CalendarDate date) {
        return ActivityCalendarPageFragment.newInstance(date);
    }

    @Override
    public CalendarScale getScale() {
        return CalendarScale.MONTH;
    }

    /** The position of the page showing the month of the given date. */
    public int positionOf(CalendarDate date) {
        // Only year and month count, so any day of a month gives the same position; e.g. middle
        // page in year Y, month 10 (Calendar months start at 0) and target in year Y+1, month 1
        // give (1)*12 + 1 - 10 = 3, so middle + 3.
        Calendar middle = CalendarDate.toCalendar(getDateForPosition(getMiddlePosition()));
        Calendar target = CalendarDate.toCalendar(date);
        int months = (target.get(Calendar.YEAR) - middle.get(Calendar.YEAR)) * 12 + target.get(Calendar.MONTH) - middle.get(Calendar.MONTH);
        return getMiddlePosition() + months;
    }
}
