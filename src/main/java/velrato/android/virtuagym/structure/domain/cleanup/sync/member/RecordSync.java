package velrato.android.virtuagym.structure.domain.cleanup.sync.member;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The member's personal records. The device keeps no table of records, so none are kept.
 */
public final class RecordSync extends TableSync {

    public RecordSync() {
        super("record");
    }
}
