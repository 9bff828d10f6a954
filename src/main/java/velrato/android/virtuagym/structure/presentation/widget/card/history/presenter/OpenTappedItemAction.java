/*
 * Handles a tap on a history bar: in four-week mode it opens the calendar at today, otherwise it
 * opens the diary at the tapped day's start date.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.presenter;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardItem;

import rx.functions.Action1;

public final class OpenTappedItemAction implements Action1 {
    final HistoryCardPresenter presenter;

    public OpenTappedItemAction(HistoryCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // The raw Action1 receives Object, so anything other than a HistoryCardItem throws
        // ClassCastException here.
        HistoryCardItem item = (HistoryCardItem)o;
        if (HistoryCardPresenter.isFourWeeks())
            presenter.navigator.openCalendar(CalendarDate.today());
        else
            presenter.navigator.openDiary(item.startDate, false);
    }
}
