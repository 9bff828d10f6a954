/*
 * Syncs the activity definitions through TableSync under the single table name activitydef and
 * overrides none of its storing.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync.definition;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The activity definitions (table activitydef).
 */
public final class ActivitySync extends TableSync {

    public ActivitySync() {
        super("activitydef");
    }
}
