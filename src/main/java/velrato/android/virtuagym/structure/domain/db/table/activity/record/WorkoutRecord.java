package velrato.android.virtuagym.structure.domain.db.table.activity.record;

/**
 * One logged workout; only the domain injector names it.
 */
public class WorkoutRecord {
}
