package velrato.android.common.structure.domain.strategy.action;

import com.google.gson.JsonArray;

import rx.Subscriber;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.sync.RemoteSyncApi;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimes;

/**
 * A sync step over the server's sync/<table> tables. For each table it sends the local rows marked
 * dirty, then stores the rows changed since the table's last-sync time (all rows when the table has
 * no last-sync key) and records the server's time. A table "a.b" is kept in local table "a".
 * Emits the number of rows sent and received; failures go through SyncErrorHandler.
 */
public abstract class TableSync extends BaseAction {

    private final String[] tables;

    protected TableSync(String... tables) {
        this.tables = tables;
    }

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        try {
            long count = 0;
            for (String table : tables) {
                count += sync(table);
            }
            subscriber.onNext(count);
            subscriber.onCompleted();
        } catch (Exception e) {
            CrashReporter.logException(e);
            new SyncErrorHandler(subscriber).call(e);
        }
    }

    private long sync(String table) {
        String local = table.split("\\.")[0];
        SyncTimes.LastSyncKey key = null;
        for (SyncTimes.LastSyncKey each : SyncTimes.LastSyncKey.values()) {
            if (each.getKey().equals(table)) {
                key = each;
            }
        }
        long sent = new RemoteSyncApi().push(local);
        long since = key == null ? 0 : SyncTimes.getLastSync(key).toMillis();
        ApiResponse response = new ApiClient().get(AppConfig.urlBuilder.buildUrl("sync/" + table, 0, "since=" + since));
        JsonArray rows = response.getResult().getAsJsonArray();
        store(local, rows);
        if (key != null) {
            AppConfig.prefs.putLong(key.getKey(), response.getTimestamp());
        }
        return sent + rows.size();
    }

    /** Keeps the rows in the local table; a table the device lacks, or without the rows' key, keeps none. */
    protected void store(String table, JsonArray rows) {
        RemoteSyncApi.store(table, rows);
    }
}
