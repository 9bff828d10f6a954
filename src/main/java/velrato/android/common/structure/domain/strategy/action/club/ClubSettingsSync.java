package velrato.android.common.structure.domain.strategy.action.club;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The club's app settings: its navigation items (table navigation_item).
 */
public final class ClubSettingsSync extends TableSync {

    public ClubSettingsSync() {
        super("navigation_item");
    }
}
