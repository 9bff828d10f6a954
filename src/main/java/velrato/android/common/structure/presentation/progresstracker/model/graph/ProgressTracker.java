/*
 * Holds the time frame choice: five option titles read from string resources, the selected index,
 * and the period that index stands for, running from a start date to the end of today.
 * setSelectedIndex maps the index onto the period type at the same position and rebuilds period in
 * the same call, so the two stay in step. The constructor selects index 0, the one-month frame, so
 * period is set before any caller reads it.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.structure.data.units.CalendarDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The time frame picker's state: the options, the selected one and its period up to now.
 */
public final class ProgressTracker {

    /**
     * Same order as the constants of ProgressTrackerPeriod.Type, so an option's index is also its
     * type's ordinal.
     */
    private static final int[] TITLES = {R.string.progress_tracker_period_month,
            R.string.progress_tracker_period_three_months, R.string.progress_tracker_period_six_months,
            R.string.progress_tracker_period_year, R.string.progress_tracker_period_all};

    private final Context context;
    private int selectedIndex;
    public ProgressTrackerPeriod period;

    public ProgressTracker(Context context) {
        this.context = context;
        setSelectedIndex(0);
    }

    public List<String> getOptionTitles() {
        List<String> titles = new ArrayList<>();
        for (int title : TITLES) {
            titles.add(context.getString(title));
        }
        return titles;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // An index outside 0 to 4 throws ArrayIndexOutOfBoundsException here, after selectedIndex
        // has already been changed.
        ProgressTrackerPeriod.Type type = ProgressTrackerPeriod.Type.values()[index];
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MONTH, -type.months);
        // ALL has zero months, so start would be now; timestamp 0 is used instead to mean from the
        // first entry on. Example: THREE_MONTHS moves start back 3 calendar months from the
        // current time.
        long startMillis = type == ProgressTrackerPeriod.Type.ALL ? 0 : start.getTimeInMillis();
        period = new ProgressTrackerPeriod(type, CalendarDate.fromMillis(startMillis),
                CalendarDate.now().endOfDay());
    }
}
