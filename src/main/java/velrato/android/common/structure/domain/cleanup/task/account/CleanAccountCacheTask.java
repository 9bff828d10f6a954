package velrato.android.common.structure.domain.cleanup.task.account;

import rx.Subscriber;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;
import velrato.android.common.structure.domain.sync.SyncTimes;

/**
 * Deletes what the device remembers of the account's syncs: every last-sync time, so the next
 * sync loads everything, and the cached clubs.
 */
public final class CleanAccountCacheTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        long removed = 0;
        for (SyncTimes.LastSyncKey key : SyncTimes.LastSyncKey.values()) {
            removed += AppConfig.settings.sharedPreferences.contains(key.getKey()) ? 1 : 0;
            SyncTimes.clearLastSync(key);
        }
        AppConfig.clearCache();
        done(subscriber, removed);
    }
}
