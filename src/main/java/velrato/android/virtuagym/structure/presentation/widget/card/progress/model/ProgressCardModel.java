/*
 * Holds the data behind the progress card: the selected body metric's definition, its logged
 * entries, and the sources used to fetch them. loadMetricDefinition looks up a definition only
 * when none is held or the selected key has changed, but it does not store the result itself.
 * buildGraphData derives the chart period and fills an unset start date from the metric's first
 * entry. Callers must assign the loaded definition to metricDefinition before calling
 * buildGraphData, because it reads metricDefinition.key.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.model;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricTarget;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricSource;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.UnitsProvider;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTracker;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerPeriod;

import java.util.Collections;
import java.util.List;

public final class ProgressCardModel {
    // Injected objects

    public BodyMetricTarget metricValues;
    BodyMetricDefinitionRepository dataLoader;
    public BodyMetricSource metricSource;
    BodyMetricsStore metricsStore;
    public BodyMetricConverter metricCalculator;
    UserProfile2 userSettings;
    public ProgressTracker progressTracker;
    public UnitsProvider unitsProvider;

    // Data

    public BodyMetricDefinition metricDefinition;
    /**
     * Starts as an empty list rather than null, so size checks work before the first load.
     */
    public List<BodyMetric> entries = Collections.emptyList();
    /**
     * Key of the last lookup. It is set before the lookup runs, so after a failed lookup a repeat
     * call with the same key and a held definition does not look up again.
     */
    private String lastMetricKey;

    public BodyMetricDefinition loadMetricDefinition() {
        boolean changed = !UserProfile2.getSelectedMetric().equals(lastMetricKey);

        // With no held definition, or a selected key other than the last one looked up, the
        // repository is asked again; otherwise the held definition is returned unchanged.
        if (metricDefinition == null || changed) {
            try {
                lastMetricKey = UserProfile2.getSelectedMetric();
                return dataLoader.findByKey(lastMetricKey);
            } catch (InvalidCursorException e) {
                // On a cursor failure the error is reported and control falls through to return
                // the held definition, which may still be null.
                CrashReporter.logException(e);
            }
        }

        return metricDefinition;
    }

    public ProgressTrackerPeriod buildGraphData() {
        ProgressTrackerPeriod period = progressTracker.period;

        // Without a start date the period starts at the first entry of the metric
        if (period.startDate.getTimestamp() == 0) {
            String metricKey = metricDefinition.key;
            BodyMetric first = metricsStore.getFirst(metricKey);
            CalendarDate startDate = CalendarDate.now();

            // If the metric has no entries yet, the start falls back to now. A new period carries
            // over the type and end date, and the tracker's own period is left unchanged.
            if (first != null) {
                startDate = first.timestamp;
            }
            period = new ProgressTrackerPeriod(period.type, startDate, period.endDate);
        }

        return period;
    }
}
