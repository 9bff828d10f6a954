package velrato.android.virtuagym.structure.presentation.widget.calendarviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager that shows the pages of a {@link CalendarPagerAdapter}.
 */
public class CalendarViewPager extends ViewPager {

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens on the middle page, the one that shows the date the adapter was given. */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof CalendarPagerAdapter) {
            setCurrentItem(((CalendarPagerAdapter) adapter).getMiddlePosition(), false);
        }
    }
}
