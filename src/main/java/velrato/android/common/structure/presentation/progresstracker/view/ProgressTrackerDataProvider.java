/*
 * Hands the progress tracker its list of metric definitions, read from the injected UnitsProvider
 * on each call; unitsProvider must be set before getDefinitions runs, as
 * ProgressTrackerDataProvider_MembersInjector does.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.UnitsProvider;

import java.util.List;

/**
 * The metrics the progress tracker offers to choose from.
 */
public final class ProgressTrackerDataProvider {

    public UnitsProvider unitsProvider;

    public List<BodyMetricDefinition> getDefinitions() {
        return unitsProvider.getDefinitions();
    }
}
