/*
 * Checks the sync and logout against the data ServerRule serves. A sync requested the way Settings
 * does it, run through the started service, must fill database tables and settings, and SyncEvents
 * subscribers must see one finish or one error. A directly built SyncOrchestrator with a coaching
 * profile takes the professional steps. Logout through the authenticator must empty tables,
 * settings, sync times and a file in the app's files directory. Every database check goes through
 * query on the app's database.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.account.AccountType;
import velrato.android.common.structure.domain.sync.SyncCompletionListener;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncTimes;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.Virtuagym;

@RunWith(RobolectricTestRunner.class)
public class SyncOrchestratorTest {

    /**
     * The rule's server holds JSON data that a test can edit before syncing, as the refusal test
     * does.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private SQLiteDatabase db;

    @Before
    public void setUp() {
        db = App.component.getDatabase();
    }

    /** The club cache is static: it outlives the app of one test. */
    @After
    public void tearDown() {
        AppConfig.clearCache();
    }

    /** "Sync now", as Settings starts it: SyncManager starts the service, which handles the intent. */
    private void syncNow() throws Exception {
        new SyncManager(RuntimeEnvironment.getApplication()).requestSync(SyncService.SyncAction.SETTINGS_SYNC);
        // The idle after the service lets work it posted to the main thread run, so listeners have
        // been called before the assertions.
        ServerRule.runStartedService();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String query(String sql) {
        // stringForQuery returns the first column of the first row as text; with group_concat that
        // is the whole comma-joined list.
        return DatabaseUtils.stringForQuery(db, sql, null);
    }

    @Test
    public void fullSyncFillsTheTablesItsStepsNameAndMembersGetPremium() throws Exception {
        final List<Boolean> finished = new ArrayList<>();
        // Subscribed before the sync so the finish event is caught.
        SyncEvents.subscribeFinished(new SyncCompletionListener() {
            @Override
            public void onMatched() {
                finished.add(true);
            }
        });

        syncNow();

        // Exactly one finish event for the whole sync, not one per step.
        assertEquals(1, finished.size());
        assertEquals("Anna Berg", AppConfig.settings.getString("profile.fullname", null));
        assertEquals(70.5f, AppConfig.settings.getFloat("profile.weight"), 0);
        assertEquals(188, AppConfig.settings.getInt("profile.max_heart_rate", 0));
        assertEquals("anna", AppConfig.settings.getString("profile.username_url", null));
        assertEquals("fat", AppConfig.settings.getString("usersettings.selected_metric_1", null));
        assertEquals(2, AppConfig.settings.getInt("usersettings.selected_period", 0));
        assertEquals("Lakeside Fitness", query("SELECT name FROM club WHERE id = 3"));
        assertEquals("Harbour Road 4", Virtuagym.clubCache.get(3).location);
        assertEquals("3", query("SELECT group_concat(club_id) FROM navigation_item"));
        // Each inner ORDER BY fixes the order before group_concat joins the ids, giving
        // 20,21,30,31 here.
        assertEquals("20,21,30,31", query("SELECT group_concat(actdefid) FROM (SELECT actdefid FROM activitydef ORDER BY actdefid)"));
        assertEquals("40,41,42", query("SELECT group_concat(planid) FROM (SELECT planid FROM plan ORDER BY planid)"));
        assertEquals("60", query("SELECT group_concat(plan_inst_id) FROM plan_instance"));
        assertEquals("400,401,402,403,500,501", query("SELECT group_concat(actinstid) FROM (SELECT actinstid FROM actinst ORDER BY actinstid)"));
        assertEquals("900", query("SELECT group_concat(metricid) FROM bodymetrics"));
        assertTrue(AppConfig.settings.getString("checkin_barcodes", "").contains("LFC-000123"));
        // Without coaching features the premium step runs and the professional ones don't.
        assertTrue(AppConfig.settings.isPro());
        // A last sync time of 0 for COACH_CLIENT means that professional step never ran.
        assertEquals(0, SyncTimes.getLastSync(SyncTimes.LastSyncKey.COACH_CLIENT).toMillis());
    }

    @Test
    public void coachesRunTheProfessionalStepsInsteadOfPremium() {
        SyncOrchestrator orchestrator = SyncOrchestratorFactory.create().get();
        // The profile is FREE, but its Preferences answers true to every boolean resource lookup,
        // which is what gives this session coaching features.
        orchestrator.session = new UserProfile2(AccountType.FREE, new Preferences(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean getBoolean(int resId) {
                return true;
            }
        });

        // No looper is idled, so each subscribe() must run its chain to the end before the next
        // assertion. The chain uses the session set above, not the stored profile.
        orchestrator.syncUpdates().subscribe();
        // The coach-client step has run and set its time, and pro stays false because the premium
        // step is left out.
        assertTrue(SyncTimes.getLastSync(SyncTimes.LastSyncKey.COACH_CLIENT).toMillis() > 0);
        assertEquals("Lakeside Fitness", query("SELECT name FROM club WHERE id = 3"));
        assertFalse(AppConfig.settings.isPro());

        // syncAll also brings the plans while still leaving pro off.
        orchestrator.syncAll().subscribe();
        assertEquals("40,41,42", query("SELECT group_concat(planid) FROM (SELECT planid FROM plan ORDER BY planid)"));
        assertFalse(AppConfig.settings.isPro());
    }

    @Test
    public void aRefusedStepCountsNothingAServerFailureEndsTheSync() throws Exception {
        final List<ApiException> errors = new ArrayList<>();
        // Only one error is expected although two steps fail, so the 404 must reach no error
        // subscriber.
        SyncEvents.subscribeError(new Action1<ApiException>() {
            @Override
            public void call(ApiException e) {
                errors.add(e);
            }
        });
        // The goals are unknown to the server (404): the sync goes on to the check-in barcodes.
        rule.server.data.getAsJsonObject("sync").remove("goal");
        // The records fail on the server (500): the later steps, such as the sessions, do not run.
        rule.server.data.getAsJsonObject("sync").getAsJsonObject("record").remove("rows");

        syncNow();

        // The single error carries the 500 of the records step.
        assertEquals(1, errors.size());
        assertEquals(500, errors.get(0).error.code);
        assertTrue(AppConfig.settings.getString("checkin_barcodes", "").contains("LFC-000123"));
        assertEquals("0", query("SELECT count(*) FROM actinst"));
    }

    @Test
    public void logoutEmptiesWhatTheCleanupTasksNameAndSignsOut() throws Exception {
        // A full sync first, so the tables and settings that logout must clear hold data.
        syncNow();
        ContentValues notification = new ContentValues();
        notification.put("push_notification_guid", "n-9");
        db.insertOrThrow("notification", null, notification);
        // Data the sync does not bring is added too: a notification row, a coach note on each
        // session, device and club settings, and a video file.
        db.execSQL("UPDATE actinst SET coach_note = 'Slower'");
        AppConfig.settings.setBoolean("google_fit.connection_enabled", true);
        AppConfig.settings.setString("device.neo_health_go.name", "Go");
        AppConfig.settings.setInt("primary_club.id", 3);
        File video = new File(App.INSTANCE.getFilesDir(), "pushup.mp4");
        new FileOutputStream(video).close();

        final List<Object> done = new ArrayList<>();
        // logout is expected to emit once inside subscribe, since done is checked right after.
        App.component.authenticator().logout().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                done.add(o);
            }
        });

        assertEquals(1, done.size());
        for (String table : new String[]{"actinst", "bodymetrics", "plan", "plan_instance", "club", "navigation_item", "notification",
                "achievement_definition", "achievement_instance"}) {
            // The table name is the failure message, so a table left with rows is named.
            assertEquals(table, "0", query("SELECT count(*) FROM " + table));
        }
        assertFalse(AppConfig.settings.isLoggedIn());
        assertEquals("authtype.none", AppConfig.settings.getAuthType());
        assertEquals(null, AppConfig.settings.getString("profile.api_key", null));
        assertEquals(null, AppConfig.settings.getString("usersettings.selected_metric_1", null));
        assertEquals(null, AppConfig.settings.getString("device.neo_health_go.name", null));
        assertEquals(0, AppConfig.settings.getInt("primary_club.id", 0));
        // With the default [], the check passes whether the list is removed or written back empty.
        assertEquals("[]", AppConfig.settings.getString("checkin_barcodes", "[]"));
        assertFalse(AppConfig.settings.getBoolean("google_fit.connection_enabled", true));
        assertEquals(0, SyncTimes.getLastSync(SyncTimes.LastSyncKey.SYNC).toMillis());
        assertEquals(0, SyncTimes.getLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION).toMillis());
        // The file written into the files directory before logout must be gone.
        assertFalse(video.exists());
    }
}
