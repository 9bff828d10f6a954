package velrato.android.common.structure.presentation.progresstracker.model.graph;

import velrato.android.common.structure.data.units.CalendarDate;

/**
 * A time frame of the progress tracker: its type and the dates it runs from and to. A start date
 * of timestamp 0 means "from the first entry on".
 */
public final class ProgressTrackerPeriod {

    public enum Type {
        MONTH(1), THREE_MONTHS(3), SIX_MONTHS(6), YEAR(12), ALL(0);

        public final int months;

        Type(int months) {
            this.months = months;
        }
    }

    public final Type type;
    public final CalendarDate startDate;
    public final CalendarDate endDate;

    public ProgressTrackerPeriod(Type type, CalendarDate startDate, CalendarDate endDate) {
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
