package velrato.android.virtuagym.structure.domain.db.table.activity.record;

/**
 * The summary of a logged activity; only the domain injector names it.
 */
public class ActivitySummary {
}
