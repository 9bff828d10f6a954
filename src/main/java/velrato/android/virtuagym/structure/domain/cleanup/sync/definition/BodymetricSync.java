package velrato.android.virtuagym.structure.domain.cleanup.sync.definition;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The body metric definitions and the user's body metrics (table bodymetrics; the definitions are built in, so none are kept).
 */
public final class BodymetricSync extends TableSync {

    public BodymetricSync() {
        super("bodymetricdef", "bodymetrics");
    }
}
