package velrato.android.virtuagym.structure.domain.cleanup.sync.member;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The member's medical measurements (table medical_info, which only coaching builds have).
 */
public final class MeasurementSync extends TableSync {

    public MeasurementSync() {
        super("medical_info");
    }
}
