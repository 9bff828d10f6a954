package velrato.android.common.structure.presentation.progresstracker.formatter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Locale;

/**
 * A metric's value in the user's units with its unit label, as the progress card's title shows it.
 */
public final class ProgressTitleFormatter {

    public BodyMetricConverter converter;

    public String format(BodyMetric metric, BodyMetricDefinition definition) {
        String value = String.format(Locale.getDefault(), definition.formatter.pattern,
                converter.convertValue(metric, definition));
        String unit = converter.getUnitLabel(definition);
        return unit.isEmpty() ? value : value + " " + unit;
    }
}
