package velrato.android.common.structure.domain.strategy.action.definition;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The workout plan definitions: public, the user's own and the club's (table plan).
 */
public final class DefinitionSync extends TableSync {

    public DefinitionSync() {
        super("plan", "plan.own", "plan.club");
    }
}
