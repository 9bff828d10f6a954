package velrato.android.common.structure.domain.repository.plan;

import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.common.structure.domain.model.plan.PlanMapper;

/**
 * What the component injects into a PlanRepository; nothing reads it yet.
 */
public class PlanRepository extends DatabaseAccessor {
    PlanMapper planMapper;
}
