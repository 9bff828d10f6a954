package velrato.android.common.structure.domain.strategy.action.definition;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The club's event schedule (clubevent). Table clubevent has no columns for events yet, so none are kept.
 */
public final class ScheduleSync extends TableSync {

    public ScheduleSync() {
        super("clubevent");
    }
}
