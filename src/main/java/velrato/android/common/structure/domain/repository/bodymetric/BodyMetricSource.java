package velrato.android.common.structure.domain.repository.bodymetric;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerPeriod;

import java.util.List;

/**
 * The body metrics of a progress tracker period.
 */
public final class BodyMetricSource {

    private final BodyMetricsStore store = new BodyMetricsStore();

    /** The active user's entries of the type from the period's start to its end, oldest first. */
    public List<BodyMetric> getEntries(String key, ProgressTrackerPeriod period) {
        return store.query(" AND type = ? AND timestamp >= ? AND timestamp <= ?", "", key,
                String.valueOf(period.startDate.getMillis()), String.valueOf(period.endDate.getMillis()));
    }
}
