package velrato.android.virtuagym.structure.domain.cleanup.sync.member;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The member's goals. The device keeps no table of goals, so none are kept.
 */
public final class GoalSync extends TableSync {

    public GoalSync() {
        super("goal");
    }
}
