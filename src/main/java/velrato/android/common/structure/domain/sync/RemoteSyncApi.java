package velrato.android.common.structure.domain.sync;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import stubs.billing.Billing;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.strategy.SyncStrategy;

/**
 * SyncApi on the server's sync/<table> requests. A table sync sends the local rows marked dirty
 * and stores the rows changed on the server since its last-sync time, then records the server's
 * time. The full and update syncs run the strategy's steps. Each observable runs on the
 * subscribing thread, emits one count and completes; a failure goes through SyncErrorHandler,
 * so only network errors and 5xx reach the subscriber's onError.
 */
public class RemoteSyncApi extends ApiRequest implements SyncApi {

    /** Each synced table's key: the server's id of a row. */
    private static final Map<String, String> KEYS = new HashMap<>();

    static {
        KEYS.put("actinst", "actinstid");
        KEYS.put("bodymetrics", "metricid");
        KEYS.put("member_note", "note_id");
        KEYS.put("medical_info", "guid");
        KEYS.put("coach_client", "member_id");
        KEYS.put("notification", "push_notification_guid");
        KEYS.put("achievement_definition", "id");
        KEYS.put("achievement_instance", "id");
        KEYS.put("club", "id");
        KEYS.put("navigation_item", "club_id");
        KEYS.put("plan", "planid");
        KEYS.put("plan_instance", "plan_inst_id");
        KEYS.put("activitydef", "actdefid");
    }

    /** The full and update syncs' steps. */
    public SyncStrategy strategy;

    /** The full sync, then the notifications, so the unread count is known when it finishes. */
    @Override
    public Observable<Number> syncAfterAuthentication() {
        return strategy.syncAll().concatWith(syncNotifications());
    }

    @Override
    public Observable<Number> syncSettings() {
        return strategy.syncAll();
    }

    @Override
    public Observable<Number> syncFromBackground() {
        return strategy.syncUpdates();
    }

    @Override
    public Observable<Number> syncToBackground() {
        return sync(new Callable<Long>() {
            @Override
            public Long call() {
                return push("actinst") + push("bodymetrics") + push("member_note") + push("medical_info");
            }
        }).cast(Number.class);
    }

    /** Sends each purchase the store reports; billing's stand-in reports none. */
    @Override
    public Observable<Long> syncIabPayment() {
        return sync(new Callable<Long>() {
            @Override
            public Long call() {
                long sent = 0;
                for (String purchase : Billing.getPurchases()) {
                    apiClient.post(AppConfig.urlBuilder.buildUrl("payment/iab", 0), purchase);
                    sent++;
                }
                return sent;
            }
        });
    }

    @Override
    public Observable<Number> syncActivities() {
        return sync(new Callable<Long>() {
            @Override
            public Long call() {
                return push("actinst") + pull("actinst", SyncTimes.LastSyncKey.ACTIVITY);
            }
        }).cast(Number.class);
    }

    @Override
    public Observable<Number> syncBodymetrics() {
        return sync(new Callable<Long>() {
            @Override
            public Long call() {
                return push("bodymetrics") + pull("bodymetrics", SyncTimes.LastSyncKey.BODYMETRIC);
            }
        }).cast(Number.class);
    }

    @Override
    public Observable<Long> syncAchievements() {
        return sync(new Callable<Long>() {
            @Override
            public Long call() {
                return pull("achievement_definition", SyncTimes.LastSyncKey.ACHIEVEMENT_DEFINITION)
                        + pull("achievement_instance", SyncTimes.LastSyncKey.ACHIEVEMENT_INSTANCE);
            }
        });
    }

    /** Notifications have no last-sync key: every sync sends the read ones and asks for all of them. */
    @Override
    public Observable<Long> syncNotifications() {
        return sync(new Callable<Long>() {
            @Override
            public Long call() {
                return push("notification") + pull("notification", null);
            }
        });
    }

    /** The coach's selected client, by the client's user id. */
    @Override
    public Observable<Number> syncCoachClient() {
        return sync(new Callable<Long>() {
            @Override
            public Long call() {
                return pull("coach_client", SyncTimes.LastSyncKey.COACH_CLIENT,
                        "act_as_user=" + AppConfig.analytics.getInt("selected_coach_client.user_id", 0));
            }
        }).cast(Number.class);
    }

    private static Observable<Long> sync(final Callable<Long> work) {
        return Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> subscriber) {
                try {
                    subscriber.onNext(work.call());
                    subscriber.onCompleted();
                } catch (Exception e) {
                    CrashReporter.logException(e);
                    new SyncErrorHandler(subscriber).call(e);
                }
            }
        });
    }

    /** Sends the table's dirty rows, then stores the server's keys for them and clears dirty. */
    public long push(String table) {
        SQLiteDatabase db = App.component.getDatabase();
        if (!columns(db, table).containsKey("dirty")) {
            return 0;
        }
        JsonArray rows = new JsonArray();
        List<Long> localIds = new ArrayList<>();
        Cursor cursor = db.query(table, null, "dirty = 1", null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                JsonObject row = new JsonObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String column = cursor.getColumnName(i);
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row.addProperty(column, cursor.getLong(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row.addProperty(column, cursor.getDouble(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            row.addProperty(column, cursor.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row.addProperty(column, Base64.encodeToString(cursor.getBlob(i), Base64.NO_WRAP));
                            break;
                    }
                }
                localIds.add(row.remove("_id").getAsLong());
                row.remove("dirty");
                rows.add(row);
            }
        } finally {
            cursor.close();
        }
        if (rows.size() == 0) {
            return 0;
        }
        JsonArray stored = apiClient.post(AppConfig.urlBuilder.buildUrl("sync/" + table, 0), rows)
                .getResult().getAsJsonArray();
        String key = KEYS.get(table);
        for (int i = 0; i < localIds.size(); i++) {
            ContentValues values = new ContentValues();
            values.put(key, stored.get(i).getAsJsonObject().get(key).getAsString());
            values.put("dirty", 0);
            db.update(table, values, "_id = ?", new String[]{String.valueOf(localIds.get(i))});
        }
        return rows.size();
    }

    private long pull(String table, SyncTimes.LastSyncKey syncKey, String... params) {
        long since = syncKey == null ? 0 : SyncTimes.getLastSync(syncKey).toMillis();
        String[] query = new String[params.length + 1];
        query[0] = "since=" + since;
        System.arraycopy(params, 0, query, 1, params.length);
        ApiResponse response = apiClient.get(AppConfig.urlBuilder.buildUrl("sync/" + table, 0, query));
        JsonArray rows = response.getResult().getAsJsonArray();
        store(table, rows);
        if (syncKey != null) {
            // Stores the server's time of the answer as this table's last-sync time.
            new SyncTask(null, table + " sync", syncKey, CalendarDate.fromMillis(response.getTimestamp())).onCompleted();
        }
        return rows.size();
    }

    /**
     * Each row updates the local row with its key, or is added; only the table's columns are kept,
     * with the values as sent (the sets' reps and weights as the comma text the app writes).
     * Nothing is kept when the table is missing or lacks its key column.
     */
    public static void store(String table, JsonArray rows) {
        SQLiteDatabase db = App.component.getDatabase();
        Map<String, String> columns = columns(db, table);
        String key = KEYS.get(table);
        if (!columns.containsKey(key)) {
            return;
        }
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            ContentValues values = new ContentValues();
            for (Map.Entry<String, JsonElement> field : row.entrySet()) {
                String type = columns.get(field.getKey());
                JsonElement value = field.getValue();
                if (type == null || field.getKey().equals("_id")) {
                    continue;
                } else if (value.isJsonNull()) {
                    values.putNull(field.getKey());
                } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                    values.put(field.getKey(), value.getAsBoolean() ? 1 : 0);
                } else {
                    // Numbers go in as text; the column's type turns them back into numbers.
                    values.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
            if (columns.containsKey("dirty")) {
                values.put("dirty", 0);
            }
            String[] keyValue = {row.get(key).getAsString()};
            if (db.update(table, values, key + " = ?", keyValue) == 0) {
                // A new row starts unread and not deleted; an updated one keeps its local state.
                for (String flag : new String[]{"viewed", "clicked", "deleted"}) {
                    if (columns.containsKey(flag) && !values.containsKey(flag)) {
                        values.put(flag, 0);
                    }
                }
                db.insertOrThrow(table, null, values);
            }
        }
        if (table.equals("actinst") || table.equals("plan")) {
            // The server links a plan's exercises by its plan id; the app finds them by the plan's local id.
            db.execSQL("UPDATE actinst SET plan_definition_local_id = (SELECT _id FROM plan WHERE plan.planid = actinst.planid)"
                    + " WHERE planid IS NOT NULL AND planinstid IS NULL");
        }
    }

    /** The table's columns with their declared types in lower case; none when there is no such table. */
    private static Map<String, String> columns(SQLiteDatabase db, String table) {
        Map<String, String> columns = new HashMap<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(1), cursor.getString(2).toLowerCase());
            }
        } finally {
            cursor.close();
        }
        return columns;
    }
}
