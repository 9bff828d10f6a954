package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter;

import java.text.DecimalFormat;

/**
 * Formats a body metric's value in the user's units, followed by the unit label.
 */
public final class ProgressTrackerListValueFormatter {

    public BodyMetricConverter converter;

    public String format(BodyMetric metric, String unit) {
        String value = new DecimalFormat("#,##0.##").format(converter.getDisplayValue(metric));
        return unit.isEmpty() ? value : value + " " + unit;
    }
}
