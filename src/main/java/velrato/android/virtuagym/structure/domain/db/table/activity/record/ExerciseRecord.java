package velrato.android.virtuagym.structure.domain.db.table.activity.record;

/**
 * One logged exercise; only the domain injector names it.
 */
public class ExerciseRecord {
}
