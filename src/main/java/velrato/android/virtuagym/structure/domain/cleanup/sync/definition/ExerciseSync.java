package velrato.android.virtuagym.structure.domain.cleanup.sync.definition;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The user's own and the club's exercises (table activitydef).
 */
public final class ExerciseSync extends TableSync {

    public ExerciseSync() {
        super("activitydef.mine", "activitydef.club");
    }
}
