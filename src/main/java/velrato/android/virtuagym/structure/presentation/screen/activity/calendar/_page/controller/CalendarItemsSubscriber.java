/*
 * Action that hands each emitted page state to the controller's current view; controller.view is
 * read at call time, so it must be set before any state arrives.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller;

import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageState;

import rx.functions.Action1;

/**
 * Shows the loaded days on the page.
 */
public final class CalendarItemsSubscriber implements Action1<CalendarPageState> {

    private final CalendarPageController controller;

    public CalendarItemsSubscriber(CalendarPageController controller) {
        this.controller = controller;
    }

    @Override
    public void call(CalendarPageState state) {
        controller.view.updateItems(state);
    }
}
