package velrato.android.virtuagym.structure.domain.cleanup.sync.pro.account;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The account's memberships (membership). Table membership has no columns for them yet, so none are kept.
 */
public final class AccountSync extends TableSync {

    public AccountSync() {
        super("membership");
    }
}
