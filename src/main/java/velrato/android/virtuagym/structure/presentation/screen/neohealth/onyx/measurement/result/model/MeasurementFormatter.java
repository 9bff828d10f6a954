package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import velrato.android.common.structure.data.LocaleProvider;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;

/**
 * Shows a body metric as a list row: the definition's title, and the value rounded as the
 * definition says, followed by its unit ("72.3 kg", "21.5 %", "9").
 */
public class MeasurementFormatter {

    public BodyMetricDefinitionRepository definitionRepository;

    /** Null for a metric the app has no definition of. */
    public MeasurementItem format(BodyMetric metric) {
        BodyMetricDefinition definition;
        try {
            definition = definitionRepository.getDefinition(metric.type);
        } catch (InvalidCursorException e) {
            definition = null;
        }
        if (definition == null) {
            return null;
        }
        String value = String.format(LocaleProvider.getLocale(), definition.formatter.pattern, metric.value);
        if (metric.unit != null && !metric.unit.isEmpty()) {
            value = value + " " + metric.unit;
        }
        return new MeasurementItem(metric.type, definition.title, value, metric.value > 0);
    }
}
