package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller;

import velrato.android.common.structure.data.units.CalendarDate;

import rx.functions.Action1;

/**
 * Opens the diary of a tapped day. Every resumed page hears each tap, so only the page of the day's
 * month opens it.
 */
public final class CalendarViewSubscriber implements Action1<CalendarDate> {

    private final CalendarPageController controller;

    public CalendarViewSubscriber(CalendarPageController controller) {
        this.controller = controller;
    }

    @Override
    public void call(CalendarDate date) {
        if (date.isSameMonth(controller.state.selectedDate)) {
            controller.navigator.openDiary(date, true);
        }
    }
}
