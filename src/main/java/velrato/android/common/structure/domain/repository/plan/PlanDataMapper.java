package velrato.android.common.structure.domain.repository.plan;



/**
 * What the component injects into a PlanDataMapper; nothing reads it yet.
 */
public class PlanDataMapper {
}
