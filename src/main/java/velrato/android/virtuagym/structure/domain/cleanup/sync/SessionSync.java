package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The user's workout sessions: the activities done or planned (table actinst).
 */
public final class SessionSync extends TableSync {

    public SessionSync() {
        super("actinst");
    }
}
