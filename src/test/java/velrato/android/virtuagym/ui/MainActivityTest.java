/*
 * Drives MainActivity through Robolectric against the stubbed server: signed-out start, sign-in
 * and the sync that follows, the home tabs, each drawer entry and each deep link. start() builds
 * the activity, runs the rest of its lifecycle only if onCreate did not finish it, and idles the
 * main looper. content() and started() report the visible fragment or the next started activity by
 * simple class name, and tapInDrawer selects an entry through the menu bus as the drawer does.
 * Settings are written before start, because the activity reads them when it is created.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.cleanup.SyncOrchestratorFactory;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuBus;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.event.NavigationMenuItemEvent;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItem;
import velrato.android.virtuagym.ui.frontpage.FrontPageFragmentsHolder;

/** The main screen: signed-out start, home with its badge and tabs, the drawer's entries and the deep links. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Provides the stubbed server for sign-in, sync and the screens the links open.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * A signed-out start finishes in onCreate, so start, resume and visible are skipped then.
     */
    private static MainActivity start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        MainActivity activity = controller.get();
        // Runs the work the activity posted while starting, so fragments are in place before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Simple name of the fragment in the content container; this throws if there is none.
     */
    private static String content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName();
    }

    /**
     * Each call takes the next started intent off the queue, so a second call returns the
     * following one or null; the name is cut after the last dot.
     */
    private static String started(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /**
     * The drawer opens and closes without animation, so no frames are needed; the selection goes
     * through NavigationMenuBus as a tap on an entry would.
     */
    private static void tapInDrawer(MainActivity activity, int item) {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        NavigationMenuBus.getInstance().selectItem(new NavigationMenuItemEvent(new NavigationMenuItem(item)));
        drawer.closeDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens an achievement link, builds the AchievementActivity from the intent MainActivity
     * started, and returns the adapter of the list that is the content's first child.
     */
    private static ListAdapter achievement(int id) {
        MainActivity link = start(new Intent(Intent.ACTION_VIEW, Uri.parse("vg://app/fitness/achievement/" + id)));
        AchievementActivity screen = Robolectric.buildActivity(AchievementActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        return ((ListView) ((ViewGroup) screen.findViewById(R.id.content)).getChildAt(0)).getAdapter();
    }

    @Test
    public void aSignedOutUserIsSentToSignInAndASignedInOneSeesHome() {
        // A user id of -1 is the signed-out state: the activity finishes and starts the access
        // screen.
        AppConfig.settings.setInt("profile.user_id", -1);
        MainActivity signedOut = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(signedOut.isFinishing());
        assertEquals("AccessActivity", started(signedOut));

        // With user id 1 set, home is the content; so is a view intent from a notification that
        // has no data.
        AppConfig.settings.setInt("profile.user_id", 1);
        assertEquals("FrontPageFragmentsHolder", content(start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))));
        // a notification's view intent without a link also opens home
        assertEquals("FrontPageFragmentsHolder", content(start(new Intent(Intent.ACTION_VIEW).putExtra("opened_from_notification", true))));
    }

    private static FrontPageFragmentsHolder home(MainActivity activity) {
        return (FrontPageFragmentsHolder) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * The list is laid out by hand so its children exist, and each entry's text is read from its
     * text1 view.
     */
    private static List<String> drawerEntries(MainActivity activity) {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.navigation_menu_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            entries.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        drawer.closeDrawer(GravityCompat.START, false);
        return entries;
    }

    @Test
    public void afterSignInTheSyncFillsTheBadgeAndAProUsersDrawerDropsGoPro() throws Exception {
        // Starts signed out, types a password into the access screen, taps login and waits until
        // the access screen finishes.
        AppConfig.settings.setInt("profile.user_id", -1);
        AccessActivity access = Robolectric.buildActivity(AccessActivity.class,
                AccessActivity.createIntent(RuntimeEnvironment.getApplication(), "anna@example.org", true)).setup().get();
        ((EditText) access.findViewById(R.id.access_password)).setText("anna-secret");
        access.findViewById(R.id.access_login).performClick();
        ActivityRows.waitFor(new Callable<Boolean>() {
            public Boolean call() { return access.isFinishing(); }
        });
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Right after sign-in the drawer still offers the pro upgrade.
        assertTrue(drawerEntries(activity).contains("Go pro"));
        FrontPageFragmentsHolder home = home(activity);
        // Runs the service started after sign-in and checks its action, which is the sync that
        // follows authentication.
        assertEquals("AFTER_AUTHENTICATION_SYNC", ServerRule.runStartedService().getAction());
        // The badge is the second child of the third bottom tab; the wait ends when the sync sets
        // it to 2.
        final TextView badge = (TextView) ((ViewGroup) home.mBottomNavigation.getChildAt(2)).getChildAt(1);
        ActivityRows.waitFor(new Callable<Boolean>() {
            public Boolean call() { return badge.getText().toString().equals("2"); }
        });
        // The sync stored the pro state, so the rebuilt drawer drops the upgrade entry.
        assertFalse(drawerEntries(activity).contains("Go pro"));

        // a sync that changes nothing leaves the screen as it is; one that changes the pro state rebuilds the menu and goes home
        tapInDrawer(activity, R.string.menu_settings);
        // A sync that changes nothing leaves settings on screen.
        SyncOrchestratorFactory.create().get().syncAll().subscribe();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Settings", content(activity));
        // Clearing pro locally makes the next sync change the pro state, so the menu is rebuilt
        // and home is shown.
        AppConfig.settings.setBoolean("profile.pro", false);
        SyncOrchestratorFactory.create().get().syncAll().subscribe();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("FrontPageFragmentsHolder", content(activity));
    }

    @Test
    public void afterBackEachTabShowsItsPageUnderItsTitle() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The progress tab opens the progress fragment, and back returns to home.
        activity.findViewById(R.id.menu_item_progress).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ProgressTrackerFragment", content(activity));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Tab 0 has no title; tabs are clicked from 3 down to 0.
        String[] titles = {null, "Stream", "Notification center", "Groups"};
        for (int tab = 3; tab >= 0; tab--) {
            ((ViewGroup) home(activity).mBottomNavigation.getChildAt(tab)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[tab], activity.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        // A LinkedHashMap keeps this order, so the entries open one after another and home comes
        // last.
        Map<Integer, String> screens = new LinkedHashMap<>();
        screens.put(R.string.menu_app_activity_calendar, "ActivityCalendarFragment");
        screens.put(R.string.menu_app_workouts, "WorkoutOverviewFragment");
        screens.put(R.string.menu_app_progress, "ProgressTrackerFragment");
        screens.put(R.string.menu_app_challenges, "ChallengeGridFragment");
        screens.put(R.string.menu_app_my_devices, "ConnectionOverviewFragment");
        screens.put(R.string.menu_become_pro, "BecomeProPlayStoreFragment");
        screens.put(R.string.menu_settings, "Settings");
        screens.put(R.string.menu_my_profile, "UserProfile");
        screens.put(R.string.menu_app_landingpage, "FrontPageFragmentsHolder");
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        for (Map.Entry<Integer, String> screen : screens.entrySet()) {
            drawer.openDrawer(GravityCompat.START, false);
            NavigationMenuBus.getInstance().selectItem(new NavigationMenuItemEvent(new NavigationMenuItem(screen.getKey())));
            drawer.closeDrawer(GravityCompat.START, false);
            shadowOf(Looper.getMainLooper()).idle();
            // The entry's label is the failure message, so a mismatch names the entry.
            assertEquals(activity.getString(screen.getKey()), screen.getValue(), content(activity));
        }
        // Developer settings opens its own activity instead of a fragment, so it is checked with
        // started().
        drawer.openDrawer(GravityCompat.START, false);
        NavigationMenuBus.getInstance().selectItem(new NavigationMenuItemEvent(new NavigationMenuItem(R.string.menu_dev_settings)));
        drawer.closeDrawer(GravityCompat.START, false);
        assertEquals("DevSettingsActivity", started(activity));
    }

    @Test
    public void theNutritionEntryWithoutTheAppOffersItsStorePageAndTheDrawerGoesOn() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tapInDrawer(activity, R.string.menu_app_nutrition);
        // Without the nutrition app installed the entry shows a prompt whose positive button is
        // Install; clicking it starts the store page for that app.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Install", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=velrato.virtuagym.foodtracker", store.getDataString());

        // After the prompt the drawer still switches screens.
        tapInDrawer(activity, R.string.menu_settings);
        assertEquals("Settings", content(activity));
    }

    @Test
    public void eachDeepLinkOpensTheScreenItNames() {
        // Each link path is mapped to the activity it should start, in insertion order.
        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("progresstracker/weight", "ProgressTrackerActivity");
        screens.put("workouts", "WorkoutOverviewActivity");
        screens.put("writepost", "CreatePostActivity");
        screens.put("group/5", "GroupActivity");
        screens.put("challenge/10", "ChallengeDetailActivity");
        screens.put("challenge", "ChallengeGridActivity");
        screens.put("user/2", "UserProfileActivity");
        screens.put("becomepro", "BecomeProPlayStoreActivity");
        screens.put("activity/today", "ActivityDiaryActivity");
        screens.put("activity/search", "ActivityBrowserActivity");
        screens.put("activity/date/2024-05-01", "ActivityDiaryActivity");
        screens.put("club/finder", "ClubFinderActivity");
        screens.put("club/openinghours", "ClubDetailMyClubActivity");
        screens.put("club/portalgroup", "GroupActivity");
        screens.put("club/schedule", "ClubScheduleActivity");
        screens.put("club/barcode", "CheckInBarcodesActivity");
        screens.put("calendar", "ActivityCalendarActivity");
        screens.put("myservices", "CustomMenuWebViewActivity");
        screens.put("mydevices", "ConnectionOverviewActivity");
        screens.put("qrscanner", "QrCaptureActivity");
        screens.put("message/3", "MessageActivity");
        screens.put("achievement/4", "AchievementActivity");
        // A primary club and its portal group are set so the club links have a club to open.
        AppConfig.settings.setInt("primary_club.id", 3);
        AppConfig.settings.setInt("primary_club.portal_group_id", 5);
        // Each link starts its own MainActivity, and started() reads that activity's next started
        // intent.
        for (Map.Entry<String, String> screen : screens.entrySet()) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vg://app/fitness/" + screen.getKey()));
            MainActivity activity = start(link);
            assertEquals(screen.getKey(), screen.getValue(), started(activity));
        }
        // A schedule link with an id starts the schedule screen once and nothing after it.
        MainActivity schedule = start(new Intent(Intent.ACTION_VIEW, Uri.parse("vg://app/fitness/club/schedule/12")));
        assertEquals("ClubScheduleActivity", started(schedule));
        assertEquals(null, started(schedule));
        // The food link starts nothing; it shows a dialog and stores that the nutrition prompt was
        // shown.
        MainActivity food = start(new Intent(Intent.ACTION_VIEW, Uri.parse("vg://app/fitness/app/food")));
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestDialog());
        assertTrue(AppConfig.Analytics.getBoolean("usersettings.prompted_nutritionapp_launch", false));
        assertEquals(null, started(food));
        // A date in another form falls back to today: the date passed along formats to today's
        // date.
        MainActivity otherForm = start(new Intent(Intent.ACTION_VIEW, Uri.parse("vg://app/fitness/activity/date/14-11-2023")));
        long opened = shadowOf(otherForm).getNextStartedActivity().getLongExtra("extra_selected_date", 0);
        assertEquals(DateFormat.format("yyyy-MM-dd", new Date()).toString(), DateFormat.format("yyyy-MM-dd", opened).toString());
    }

    @Test
    public void anAchievementLinkShowsTheAchievementTheFullSyncKeptForTheUser() {
        // an install upgraded to version 76 before the achievement tables came
        SQLiteDatabase upgraded = App.component.getDatabase();
        // Dropping the achievement tables and lowering the stored version imitates an older
        // install; closing the helper makes the next access open the database again at that
        // version.
        upgraded.execSQL("drop table achievement_definition");
        upgraded.execSQL("drop table achievement_instance");
        upgraded.setVersion(76);
        Virtuagym.databaseHelper.close();
        // The full sync must restore the tables and store the achievements before the link is
        // opened.
        SyncOrchestratorFactory.create().get().syncAll().subscribe();
        ListAdapter earned = achievement(1);
        // The list shows title, description and the earned date in the device's date format; an
        // achievement not stored locally shows a single notice row.
        assertEquals("First workout", earned.getItem(0));
        assertEquals("Finish your first workout.", earned.getItem(1));
        assertEquals("Earned on " + DateFormat.getDateFormat(RuntimeEnvironment.getApplication()).format(1700000000000L), earned.getItem(2));
        assertEquals("This achievement is not on this device yet.", achievement(4).getItem(0));
    }
}
