/*
 * Turns a list of per-activity day items into a page state: PageStateMapper merges items that fall
 * on the same day and stores the result in the state it was built with. repository is filled by
 * CalendarPageInteractor_MembersInjector.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.functions.Func1;

/**
 * Loads the days with activities of a month page.
 */
public final class CalendarPageInteractor {

    public CalendarActivityRepository repository;

    /**
     * Gathers the loaded activities by day into the page state, each day's icons in query order.
     */
    public final class PageStateMapper implements Func1<List<CalendarDayItem>, CalendarPageState> {

        private final CalendarPageState state;

        public PageStateMapper(CalendarPageState state) {
            this.state = state;
        }

        @Override
        public CalendarPageState call(List<CalendarDayItem> activities) {
            // A new formatter per call keeps calls from sharing one SimpleDateFormat; it uses the
            // default time zone, so the day key follows the device's zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Map<String, CalendarDayItem> items = new HashMap<>();
            for (CalendarDayItem activity : activities) {
                String key = format.format(activity.date.toDate());
                CalendarDayItem day = items.get(key);
                if (day == null) {
                    // The first item of a day becomes the map entry and later items of that day
                    // add their icons to it, so that item's icon list is changed in place; e.g.
                    // three same-day items with icons [a], [b], [c] become one item with [a, b,
                    // c].
                    items.put(key, activity);
                } else {
                    day.icons.addAll(activity.icons);
                }
            }
            // Replaces the state's previous items; the same state object is changed and returned,
            // and an empty list gives an empty map.
            state.items = items;
            return state;
        }
    }
}
