package velrato.android.virtuagym.ui.activitystatistics;

import velrato.android.common.structure.data.units.CalendarDate;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One earlier time the activity was done: its date in the strip and what was done.
 */
final class StatisticsDateItem {

    final CalendarDate date;
    final String summary;

    StatisticsDateItem(CalendarDate date, String summary) {
        this.date = date;
        this.summary = summary;
    }

    String getDay() {
        return new SimpleDateFormat("d", Locale.getDefault()).format(date.toDate());
    }

    String getMonth() {
        return new SimpleDateFormat("MMM", Locale.getDefault()).format(date.toDate());
    }
}
