/*
 * Signs in through the access screen against the server that ServerRule provides. Each test starts
 * signed out and opens the screen with an e-mail already filled in. logIn types a password,
 * presses login and polls the main looper until the screen finishes or shows an error. The later
 * tests also run the service that signing in starts, then check that the synced club appears in
 * the main menu, behind the club deep link and in the settings screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.ClubDetailMyClubActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.SettingsActivity;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItem;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuView;
import velrato.android.virtuagym.ui.MainActivity;

/** Signing in against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccessActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private AccessActivity activity;

    @Before
    public void signedOut() {
        // Both settings are reset before every test, so no sign-in from an earlier test carries
        // over.
        AppConfig.settings.setInt("profile.user_id", -1);
        AppConfig.settings.setString("profile.api_key", "");
        // The e-mail passed to createIntent is the one the first assertion reads back from the
        // field.
        activity = Robolectric.buildActivity(AccessActivity.class,
                AccessActivity.createIntent(RuntimeEnvironment.getApplication(), "cara@example.org", true)).setup().get();
    }

    private void logIn(String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.access_password)).setText(password);
        activity.findViewById(R.id.access_login).performClick();
        // Login completes asynchronously. The loop therefore sleeps 10 ms and idles the main
        // looper up to 200 times, about 2 s in all, and stops as soon as the activity finishes or
        // an error text appears.
        for (int i = 0; i < 200 && !activity.isFinishing() && text(R.id.access_error).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneSignsInAndStartsTheApp() throws Exception {
        assertEquals("cara@example.org", text(R.id.access_email));
        logIn("wrong");
        assertEquals("Wrong e-mail or password", text(R.id.access_error));
        // A refused password leaves the user signed out and starts no other screen.
        assertFalse(AppConfig.settings.isLoggedIn());
        assertNull(shadowOf(activity).getNextStartedActivity());

        logIn("cara-secret");
        // On success the screen finishes, the user id and API key from the server reply are
        // stored, and MainActivity is the next screen started.
        assertTrue(activity.isFinishing());
        assertEquals(3, AppConfig.settings.getUserId());
        assertEquals("key-cara", AppConfig.settings.getString("profile.api_key", null));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("velrato.android.virtuagym.ui.MainActivity", started.getComponent().getClassName());
    }

    /** Signs in as Cara and runs the sync that signing in starts. */
    private void logInAndSync() throws Exception {
        logIn("cara-secret");
        // Runs the service started during sign-in, which performs the sync.
        ServerRule.runStartedService();
    }

    @Test
    public void theSyncAfterSignInKeepsTheUsersClubAndTheAppShowsIt() throws Exception {
        logInAndSync();
        // The sync is expected to store the user's club under its portal group id, 5 in the
        // server's data.
        assertEquals(5, AppConfig.settings.getInt("primary_club.portal_group_id", 0));

        // The intent AccessActivity started is reused, so MainActivity opens just as it would
        // after a real sign-in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lakeside Fitness", ((TextView) main.findViewById(R.id.navigation_menu_club)).getText().toString());
        String entries = "";
        // Each label is prefixed with a space, so the contains check matches "My club" directly
        // followed by "Schedule".
        for (NavigationMenuItem item : ((NavigationMenuView) main.findViewById(R.id.menu)).menuItems.getItems()) {
            entries += " " + main.getString(item.getLabelResId());
        }
        assertTrue(entries, entries.contains(" My club Schedule "));
        assertNotNull(main.findViewById(R.id.menu_item_book_class));
        assertNotNull(main.findViewById(R.id.menu_item_scan_qr));

        // The club deep link is expected to make MainActivity start the club detail screen, which
        // is then built from that started intent.
        MainActivity link = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("vg://app/fitness/club"))).setup().get();
        Activity myClub = Robolectric.buildActivity(ClubDetailMyClubActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        assertEquals("Lakeside Fitness", ((TextView) myClub.findViewById(R.id.club_name)).getText().toString());
        assertEquals(View.VISIBLE, myClub.findViewById(R.id.club_barcodes).getVisibility());
    }

    @Test
    public void settingsShowTheEMailLoginAfterTheSyncThatSigningInStarts() throws Exception {
        logInAndSync();
        // Idling after the sync lets pending main-thread work finish before the settings screen
        // reads the stored login.
        shadowOf(Looper.getMainLooper()).idle();

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Logged in with e-mail", ((TextView) settings.findViewById(R.id.settings_login_status_value)).getText().toString());
        assertEquals("cara@example.org", ((TextView) settings.findViewById(R.id.settings_login_email_value)).getText().toString());
    }
}
