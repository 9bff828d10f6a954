package velrato.android.common.structure.domain.planinstance.store;

import velrato.android.common.structure.data.db.DatabaseHelper;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

/**
 * A store over the plan instances, with the row mapper that reads them.
 */
public final class PlanDefinitionStore extends DatabaseHelper {

    PlanInstanceMapper planInstanceMapper;
}
