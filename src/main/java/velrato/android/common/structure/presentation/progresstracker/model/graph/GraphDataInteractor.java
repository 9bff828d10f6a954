package velrato.android.common.structure.presentation.progresstracker.model.graph;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricTarget;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricSource;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;

import java.util.Collections;
import java.util.List;

/**
 * The graph tab's model: the selected metric's definition and its entries in the chosen time
 * frame, oldest first (the chart's entry order), and the entry the user touched.
 */
public final class GraphDataInteractor {

    public BodyMetricSource source;
    public BodyMetricDefinitionRepository definitionRepository;
    public BodyMetricTarget target;
    public ProgressTracker timeFrame;

    public BodyMetricDefinition definition;
    public List<BodyMetric> metrics = Collections.emptyList();
    public BodyMetric selectedMetric;

    /**
     * Loads the definition and entries of the selected metric, and returns them as graph data.
     */
    public GraphData load() throws InvalidCursorException {
        definition = definitionRepository.findByKey(UserProfile2.getSelectedMetric());
        metrics = source.getEntries(definition.key, timeFrame.period);
        return new GraphData(target.createChartValues(metrics, definition), timeFrame.period);
    }
}
