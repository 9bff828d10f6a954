package velrato.android.virtuagym.structure.domain.db.table.plan.record;

/**
 * One workout plan row; only the domain injector names it.
 */
public class PlanRecord {
}
