package velrato.android.virtuagym.structure.domain.cleanup.sync.pro;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The coach's clients (table coach_client, which only coaching builds have).
 */
public final class ProSync extends TableSync {

    public ProSync() {
        super("coach_client");
    }
}
