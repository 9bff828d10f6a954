package velrato.android.virtuagym.structure.domain.cleanup.sync.member;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The member's scheduled workout plans (table plan_instance).
 */
public final class WorkoutSync extends TableSync {

    public WorkoutSync() {
        super("plan_instance");
    }
}
