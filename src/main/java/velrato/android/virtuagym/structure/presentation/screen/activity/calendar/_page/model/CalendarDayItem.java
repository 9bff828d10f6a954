package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model;

import velrato.android.common.structure.data.units.CalendarDate;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of the month grid with the icons (drawable ids) of its activities.
 */
public final class CalendarDayItem {

    public final CalendarDate date;
    public final List<Integer> icons = new ArrayList<>();

    public CalendarDayItem(CalendarDate date) {
        this.date = date;
    }
}
