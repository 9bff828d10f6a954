package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The user's workout summaries. The device keeps no table of summaries, so none are kept.
 */
public final class SummarySync extends TableSync {

    public SummarySync() {
        super("summary");
    }
}
