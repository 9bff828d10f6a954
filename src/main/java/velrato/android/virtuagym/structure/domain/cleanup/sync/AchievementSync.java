package velrato.android.virtuagym.structure.domain.cleanup.sync;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The achievements: their definitions and the ones the user earned.
 */
public final class AchievementSync extends TableSync {

    public AchievementSync() {
        super("achievement_definition", "achievement_instance");
    }
}
