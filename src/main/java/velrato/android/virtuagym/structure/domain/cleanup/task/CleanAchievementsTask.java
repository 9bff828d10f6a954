package velrato.android.virtuagym.structure.domain.cleanup.task;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;
import velrato.android.common.structure.domain.sync.SyncTimes;

/**
 * Deletes what the device keeps of the achievements: their rows and their last-sync times, so the
 * next user's sync loads them all.
 */
public final class CleanAchievementsTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        SyncTimes.clearLastSync(SyncTimes.LastSyncKey.ACHIEVEMENT_DEFINITION);
        SyncTimes.clearLastSync(SyncTimes.LastSyncKey.ACHIEVEMENT_INSTANCE);
        done(subscriber, deleteRows("achievement_definition", null) + deleteRows("achievement_instance", null));
    }
}
