package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of day cells of a month page, with the holder of each cell in child order.
 */
public class ActivityCalenderPageGridLayout extends GridLayout {

    public final List<ActivityCalendarDayViewHolder> dayViewHolders = new ArrayList<>();

    public ActivityCalenderPageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
