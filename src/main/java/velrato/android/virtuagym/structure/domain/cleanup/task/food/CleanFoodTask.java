package velrato.android.virtuagym.structure.domain.cleanup.task.food;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;
import velrato.android.common.structure.domain.sync.SyncTimes;

/**
 * Deletes what the device keeps of the food plans, definitions and entries: no table holds them,
 * only their last-sync times, which go.
 */
public final class CleanFoodTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        SyncTimes.clearLastSync(SyncTimes.LastSyncKey.FOOD_PLAN);
        SyncTimes.clearLastSync(SyncTimes.LastSyncKey.FOOD_DEFINITION);
        SyncTimes.clearLastSync(SyncTimes.LastSyncKey.FOOD_INSTANCE);
        done(subscriber, 0L);
    }
}
