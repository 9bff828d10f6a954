package velrato.android.common.structure.domain.model.plan;



/**
 * What the component injects into a PlanMapper; nothing reads it yet.
 */
public class PlanMapper {
}
