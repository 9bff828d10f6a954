package velrato.android.common.structure.domain.sync;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;

/**
 * Stores syncInfo under its key on completion. Both call(...) overloads just complete and return 0.
 */
public class SyncTask extends TimedSubscriber implements rx.functions.Func2, rx.functions.FuncN {

    /**
     * Defaults to construction time, so the stored time is when the task was created, not when it
     * finished.
     */
    private CalendarDate syncInfo = CalendarDate.now();
    private SyncTimes.LastSyncKey syncKey;

    public SyncTask(rx.Subscriber childSubscriber, String description, SyncTimes.LastSyncKey key) {
        super(childSubscriber, description);
        syncKey = key;
    }

    public SyncTask(rx.Subscriber childSubscriber, String description, SyncTimes.LastSyncKey key, CalendarDate date) {
        super(childSubscriber, description);
        syncKey = key;
        syncInfo = date;
    }

    @Override
    public final Object call(Object... args) {
        onCompleted();
        return 0;
    }

    @Override
    public final Object call(Object one, Object two) {
        onCompleted();
        return 0;
    }

    @Override
    public void onCompleted() {
        // stores the time of this sync under the key's name
        String key = syncKey.getKey();
        AppConfig.prefs.putLong(key, syncInfo.toMillis());
        super.onCompleted();
    }
}
