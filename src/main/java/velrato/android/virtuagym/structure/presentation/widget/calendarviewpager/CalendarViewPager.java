package velrato.android.virtuagym.structure.presentation.widget.calendarviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager that shows the pages of a {@link CalendarPagerAdapter}.
 */
public class CalendarViewPager extends ViewPager {

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
