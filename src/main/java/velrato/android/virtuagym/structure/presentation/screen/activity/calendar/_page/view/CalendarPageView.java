/*
 * Lets the controller work with a month page through its selected date and two state updates;
 * CalendarItemsSubscriber calls updateItems with each loaded state.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageState;

/**
 * A month page as its controller drives it.
 */
public interface CalendarPageView {

    CalendarDate getSelectedDate();

    void loadDays(CalendarPageState state);

    void updateItems(CalendarPageState state);
}
