/*
 * Reads and writes the rate prompt's dates in AppConfig.settings, turning the stored millisecond
 * longs into CalendarDate values and back.
 */
package velrato.android.common.structure.presentation.widget.dialog.rateus;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;

/**
 * The dates the rate prompt goes by, in the settings store (0 when never set).
 */
public final class RateUsPreferences {

    private RateUsPreferences() {
    }

    public static CalendarDate getFirstLaunchDate() {
        return CalendarDate.fromMillis(AppConfig.settings.getLong("app.first_launch"));
    }

    public static CalendarDate getLastPromptDate() {
        return CalendarDate.fromMillis(AppConfig.settings.getLong("app.rate_last_prompt"));
    }

    public static void setLastPromptDate(CalendarDate date) {
        // Stores the date as its getDateMillis() value, the same form getLastPromptDate reads back
        // through CalendarDate.fromMillis.
        AppConfig.settings.setLong("app.rate_last_prompt", date.getDateMillis());
    }
}
