package velrato.android.common.structure.domain.repository.bodymetricdefinition;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * The body metric types a user can pick and log in the progress tracker.
 */
public final class UnitsProvider {

    public List<BodyMetricDefinition> getDefinitions() {
        List<BodyMetricDefinition> definitions = new ArrayList<>();
        for (BodyMetricDefinition definition : BodyMetricDefinitionRepository.DEFINITIONS) {
            if (definition.trackable) {
                definitions.add(definition);
            }
        }
        return definitions;
    }
}
