package velrato.android.virtuagym.structure.presentation.widget.calendarviewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import velrato.android.common.structure.data.units.CalendarDate;

import java.util.Calendar;

/**
 * Pager of fixed length centred on the date given to setDate. The middle page shows that date, and
 * each page away from it moves one unit of getScale.
 */
public abstract class CalendarPagerAdapter extends FragmentStatePagerAdapter {

    private Calendar calendar;

    public CalendarPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // A fixed 1000 pages allows about 500 steps either way from the set date.
        return 1000;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(getDateForPosition(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, so a new
        // setDate also updates pages already shown.
        return PagerAdapter.POSITION_NONE;
    }

    protected final int getMiddlePosition() {
        // Math.round(1000 / 2.0F) gives 500, the page for the set date.
        return Math.round(getCount() / 2.0F);
    }

    /**
     * Set the {@link velrato.android.common.structure.data.units.CalendarDate} in order to base the dates for the different {@link ViewPager}
     * positions on the given date.
     *
     * @param calendarDate The {@link velrato.android.common.structure.data.units.CalendarDate} to base the dates for the different {@link ViewPager} positions on.
     */
    public final void setDate(CalendarDate calendarDate) {
        // This must be called before the pager requests any item. getDateForPosition reads
        // calendar.
        calendar = CalendarDate.toCalendar(calendarDate);
        notifyDataSetChanged();
    }

    /**
     * Get the {@link velrato.android.common.structure.data.units.CalendarDate} for the given position in the {@link ViewPager}.
     *
     * @param position The position to get a date for.
     *
     * @return The {@link velrato.android.common.structure.data.units.CalendarDate} for the given position.
     */
    public final CalendarDate getDateForPosition(int position) {
        // With WEEK scale, position 498 gives offset -2, two weeks before the set date. Position
        // 503 gives three weeks after.
        int offsetPosition = position - getMiddlePosition();
        int calendarField = getScale().getCalendarField();

        // The shared calendar is shifted for the read and set back to its time afterwards,
        // instead of copying it. Shifting back by the same amount would not do: 31 January plus a
        // month is 28 February, and that minus a month is 28 January.
        long baseMillis = calendar.getTimeInMillis();
        calendar.add(calendarField, offsetPosition);
        CalendarDate newDate = CalendarDate.fromMillis(calendar.getTimeInMillis());
        calendar.setTimeInMillis(baseMillis);

        return newDate;
    }

    /**
     * Create a {@link android.support.v4.app.Fragment} for the given {@link CalendarDate}.
     *
     * @param date The {@link CalendarDate} to create a {@link Fragment} for.
     *
     * @return The {@link Fragment} for the given {@link CalendarDate}.
     */
    public abstract Fragment createFragment(CalendarDate date);

    /**
     * Get the {@link velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarPagerAdapter.CalendarScale}.
     *
     * @return The {@link velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarPagerAdapter.CalendarScale}.
     */
    public abstract CalendarScale getScale();

    /**
     * Each scale names the Calendar field that one page step adds to.
     */
    public enum CalendarScale {
        DAY(Calendar.DAY_OF_YEAR),
        WEEK(Calendar.WEEK_OF_YEAR),
        MONTH(Calendar.MONTH),
        YEAR(Calendar.YEAR);

        private int mCalendarField;

        CalendarScale(int calendarField) {
            mCalendarField = calendarField;
        }

        public final int getCalendarField() {
            return mCalendarField;
        }
    }
}
