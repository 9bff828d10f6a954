/*
 * Filters finished-sync events that arrive as untyped Action1 calls. It runs onMatched only when
 * the delivered key is the very same SYNC constant, and ignores every other key.
 */
package velrato.android.common.structure.domain.sync;

public abstract class SyncCompletionListener implements rx.functions.Action1 {
    private SyncKeyed syncType = SyncTimes.LastSyncKey.SYNC;

    @Override
    public void call(Object o) {
        onSyncFinished((SyncKeyed) o);
    }

    public void onSyncFinished(SyncKeyed syncType) {
        if (syncType == this.syncType) {
            onMatched();
        }
    }

    public abstract void onMatched();
}
