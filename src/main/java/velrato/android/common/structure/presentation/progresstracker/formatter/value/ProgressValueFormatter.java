package velrato.android.common.structure.presentation.progresstracker.formatter.value;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Locale;

/**
 * A signed difference in the definition's pattern, e.g. "+1.5" or "-2.5", followed by the unit
 * when one is given.
 */
public final class ProgressValueFormatter {

    public static String format(Float value, String unit, BodyMetricDefinition definition) {
        String text = String.format(Locale.getDefault(), definition.formatter.pattern, value);
        if (value > 0) {
            text = "+" + text;
        }
        return unit == null ? text : text + " " + unit;
    }
}
