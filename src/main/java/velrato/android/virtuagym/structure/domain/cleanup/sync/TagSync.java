package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The user's tags. The device keeps no table of tags, so none are kept.
 */
public final class TagSync extends TableSync {

    public TagSync() {
        super("tag");
    }
}
