package velrato.android.virtuagym.structure.domain.cleanup.sync.pro.trainer;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The trainer's clients (client). Table client has no columns for them yet, so none are kept.
 */
public final class TrainerSync extends TableSync {

    public TrainerSync() {
        super("client");
    }
}
