package velrato.android.common.structure.presentation.progresstracker.model.graph;

import velrato.android.common.structure.data.units.CalendarDate;

import java.util.List;

/**
 * The values of one metric in the user's units, oldest first, with their dates.
 */
public final class ProgressTrackerValues {

    public final List<CalendarDate> dates;
    public final List<Float> values;

    public ProgressTrackerValues(List<CalendarDate> dates, List<Float> values) {
        this.dates = dates;
        this.values = values;
    }
}
