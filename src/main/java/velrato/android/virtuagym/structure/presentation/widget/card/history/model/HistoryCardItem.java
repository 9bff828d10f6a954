package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import velrato.android.common.structure.data.units.CalendarDate;

/**
 * One bar of the history card: the kcal burnt from startDate, to endDate when the bar spans a
 * week (null for a single day).
 */
public final class HistoryCardItem {
    public CalendarDate startDate;
    public int total;
    public CalendarDate endDate;

    public HistoryCardItem(CalendarDate startDate, int total, CalendarDate endDate) {
        this.startDate = startDate;
        this.total = total;
        this.endDate = endDate;
    }
}
