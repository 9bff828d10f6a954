/*
 * Builds chart data from stored body metrics: createChartValues walks the list in its given order,
 * takes each metric's timestamp as a date and the converter's result for that metric and
 * definition as its value, then pairs the two lists in a ProgressTrackerValues.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerValues;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns stored body metrics into chart values in the user's units.
 */
public final class BodyMetricTarget extends CursorMapper {

    BodyMetricDefinitionRepository definitionRepository;
    /**
     * Set by injection; createChartValues needs it before its first call with a non-empty list.
     */
    BodyMetricConverter converter;

    public ProgressTrackerValues createChartValues(List<BodyMetric> metrics, BodyMetricDefinition definition) {
        List<CalendarDate> dates = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        // Dates and values grow in step, so index i of both lists describes the same metric; an
        // empty input gives two empty lists.
        for (BodyMetric metric : metrics) {
            dates.add(metric.timestamp);
            values.add(converter.convertValue(metric, definition));
        }
        return new ProgressTrackerValues(dates, values);
    }
}
