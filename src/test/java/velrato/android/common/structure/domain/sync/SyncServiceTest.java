/*
 * Runs SyncService against the stub server from ServerRule, starting each sync the way the app
 * does, then checks the database, SyncTimes and the SyncEvents listeners. Activity sync must send
 * dirty rows, take the server's ids and store only user 1's rows. Background sync must send every
 * dirty table and must not run again within two minutes. Notification sync must add unread
 * notifications and keep ones already read. Server errors must reach the error listeners and the
 * stored message, while a refused api key only ends the sync. Tests change the stub server's data
 * to make it fail.
 */
package velrato.android.common.structure.domain.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.observers.TestSubscriber;
import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.api.exception.ApiException;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    /**
     * Gives each test a stub server whose data, rule.server.data, the tests read and edit.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private SQLiteDatabase db;

    @Before
    public void setUp() {
        db = App.component.getDatabase();
    }

    /** As the app does it: SyncManager starts the service, which handles the intent. */
    private void sync(SyncService.SyncAction action) {
        // getNextStartedService returns the intent that requestSync started; onHandleIntent is
        // then called on this thread, so the whole sync ends before the looper is drained.
        new SyncManager(RuntimeEnvironment.getApplication()).requestSync(action);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SyncService.class, intent).create().get().onHandleIntent(intent);
        // Draining the main looper runs work posted there, such as completion listeners, before
        // the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes alternating column names and values, all stored as strings; an odd count throws
     * ArrayIndexOutOfBoundsException. Each row is marked dirty with modified 1, and the new row id
     * is returned.
     */
    private long addDirty(String table, String... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        values.put("dirty", 1);
        values.put("modified", 1);
        return db.insertOrThrow(table, null, values);
    }

    private String column(String sql, Object id) {
        // The id fills the query's single placeholder, and the first column of the first result
        // row comes back as a string.
        return DatabaseUtils.stringForQuery(db, sql, new String[]{String.valueOf(id)});
    }

    @Test
    public void activitySyncSendsDirtyRowsAndStoresTheUsersRows() {
        long local = addDirty("actinst", "actdefid", "22", "set_type", "0", "user_id", "1");
        final List<SyncKeyed> finished = new ArrayList<>();
        // Records one entry for each finished sync the listener is told about, so the final size
        // shows how many completions were reported.
        SyncEvents.subscribeFinished(new SyncCompletionListener() {
            @Override
            public void onMatched() {
                finished.add(SyncTimes.LastSyncKey.SYNC);
            }
        });

        sync(SyncService.SyncAction.ACTIVITY_SYNC);

        // The sent row got the server's next id and is clean; the server's rows of user 1 came,
        // user 2's did not.
        assertEquals("503", column("SELECT actinstid FROM actinst WHERE _id = ?", local));
        assertEquals("0", column("SELECT dirty FROM actinst WHERE _id = ?", local));
        // group_concat over the ordered subquery lists user 1's server ids; 503, the id given to
        // the local row, must be among them.
        assertEquals("403,500,501,503", column("SELECT group_concat(actinstid) FROM "
                + "(SELECT actinstid FROM actinst WHERE user_id = ? ORDER BY actinstid)", 1));
        assertEquals("0", column("SELECT count(*) FROM actinst WHERE user_id = ?", 2));
        assertTrue(SyncTimes.getLastSync(SyncTimes.LastSyncKey.ACTIVITY).toMillis() > 1700086400000L);
        // One activity sync must report exactly one completion.
        assertEquals(1, finished.size());
    }

    @Test
    public void toBackgroundSyncSendsEveryDirtyTableAndIsThrottled() {
        addDirty("actinst", "actdefid", "22", "set_type", "0");
        // This row has no user_id column set; the sent copy checked below must still carry user 1.
        long metric = addDirty("bodymetrics", "type", "weight", "value", "71.5", "timestamp", "5", "deleted", "0");

        sync(SyncService.SyncAction.TO_BACKGROUND_SYNC);

        assertEquals("0", column("SELECT count(*) FROM actinst WHERE dirty = ?", 1));
        // The server's id for the sent body metric comes back into the local row's metricid.
        assertEquals("902", column("SELECT metricid FROM bodymetrics WHERE _id = ?", metric));
        JsonObject sent = rule.server.data.getAsJsonObject("sync").getAsJsonObject("bodymetrics")
                .getAsJsonArray("rows").get(2).getAsJsonObject();
        assertEquals(71.5, sent.get("value").getAsDouble(), 0);
        assertEquals(1, sent.get("user_id").getAsInt());
        long last = SyncTimes.getLastSync(SyncTimes.LastSyncKey.TO_BACKGROUND_SYNC).toMillis();
        // The background sync time was just stored: less than a minute before now.
        assertTrue(System.currentTimeMillis() - last < 60000);

        // Within two minutes of the last one the next background sync does not run.
        long later = addDirty("actinst", "actdefid", "23", "set_type", "0");
        sync(SyncService.SyncAction.TO_BACKGROUND_SYNC);
        // The row added after the first run is still dirty, so the second background sync did
        // nothing.
        assertEquals("1", column("SELECT dirty FROM actinst WHERE _id = ?", later));
    }

    @Test
    public void notificationSyncAddsNewNotificationsUnreadAndKeepsReadOnes() {
        sync(SyncService.SyncAction.NOTIFICATION_SYNC);
        assertEquals("Ben liked your post", column("SELECT notification_text FROM notification "
                + "WHERE viewed = 0 AND push_notification_guid = ?", "n-1"));
        // Exactly two notifications that are not deleted are stored after the first sync.
        assertEquals("2", column("SELECT count(*) FROM notification WHERE deleted = ?", 0));

        // All notifications are marked read before syncing again; both must still be read
        // afterwards, so a repeat sync does not reset viewed.
        db.execSQL("UPDATE notification SET viewed = 1");
        sync(SyncService.SyncAction.NOTIFICATION_SYNC);
        assertEquals("2", column("SELECT count(*) FROM notification WHERE viewed = ?", 1));
    }

    @Test
    public void serverErrorsReachTheErrorMessageOtherRefusalsJustEndTheSync() {
        final List<ApiException> errors = new ArrayList<>();
        // Collects every ApiException the sync reports, so the count below shows which failures
        // were passed on.
        SyncEvents.subscribeError(new Action1<ApiException>() {
            @Override
            public void call(ApiException e) {
                errors.add(e);
            }
        });

        // An unknown api key is refused with 401: not shown, the sync ends with nothing stored.
        AppConfig.settings.setString("profile.api_key", "someone-else");
        sync(SyncService.SyncAction.ACTIVITY_SYNC);
        assertTrue(errors.isEmpty());
        // Nothing starting with "Error" was stored as the latest api error, so the refusal was not
        // shown.
        assertFalse(AppConfig.settings.getString("latest_api_error", "").startsWith("Error"));

        // The server fails on its activity table: a 500 is shown to the user.
        AppConfig.settings.setString("profile.api_key", "key-anna");
        rule.server.data.getAsJsonObject("sync").getAsJsonObject("actinst").remove("rows");
        sync(SyncService.SyncAction.ACTIVITY_SYNC);
        assertEquals(1, errors.size());
        // The listener receives the server's 500, and the stored message wraps it with a fixed
        // prefix and suffix.
        assertEquals(500, errors.get(0).error.code);
        String message = AppConfig.settings.getString("latest_api_error", "");
        assertTrue(message, message.startsWith("Error: Server error: "));
        assertTrue(message, message.endsWith(" Please try again later."));

        // A failing notification sync ends with the error alone: it is not also completed.
        rule.server.data.getAsJsonObject("sync").getAsJsonObject("notification").remove("rows");
        TestSubscriber<Long> failed = new TestSubscriber<>();
        // unsafeSubscribe skips RxJava's safe-subscriber wrapper, which would drop an onCompleted
        // after onError; so assertNotCompleted really proves no completion follows the error.
        Robolectric.buildService(SyncService.class).create().get().dataSource.syncNotifications().unsafeSubscribe(failed);
        failed.assertError(ApiException.class);
        failed.assertNotCompleted();
    }
}
