package velrato.android.common.structure.presentation.progresstracker.model.graph;

/**
 * What the graph shows: the values and the period they are drawn over.
 */
public final class GraphData {

    public final ProgressTrackerValues values;
    public final ProgressTrackerPeriod period;

    public GraphData(ProgressTrackerValues values, ProgressTrackerPeriod period) {
        this.values = values;
        this.period = period;
    }
}
