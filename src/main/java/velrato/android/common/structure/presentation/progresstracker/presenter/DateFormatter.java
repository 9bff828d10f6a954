/*
 * Formats a CalendarDate with one of two fixed SimpleDateFormat patterns in the given locale.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.data.units.CalendarDate;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats dates in the patterns the progress tracker and device screens show.
 */
public final class DateFormatter {

    public enum Format {
        _1_JAN_1970("d MMM yyyy"), _1_01_1970_HYPHENATED("d-MM-yyyy");

        final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }
    }

    public static String format(Format format, CalendarDate date, Locale locale) {
        // SimpleDateFormat keeps mutable state, so a new one per call means no instance is shared
        // between callers; month names in the first pattern follow the locale.
        return new SimpleDateFormat(format.pattern, locale).format(date.toDate());
    }
}
