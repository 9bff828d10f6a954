/*
 * Checks the coach home's account tab. The test first stores a primary club in settings, starts
 * the launcher as the coach, clicks the second bottom-navigation item and picks the account
 * fragment out of the home fragment's children. It asserts that the header shows the coach's name
 * and club. It then clicks every menu row in order and records what each click started, so the
 * single expected string pins both the menu order and each row's target.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeFragmentTest;
import velrato.android.virtuagym.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CoachHomeAccountFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void accountTabShowsTheCoachsClubAndOpensEachEntrysScreen() {
        // the coach's club, as sign-in keeps it from the server's answer
        AppConfig.settings.setInt("primary_club.id", 3);
        AppConfig.settings.setString("primary_club.name", "Lakeside Fitness");
        MainActivity activity = CoachHomeFragmentTest.start(true);
        CoachHomeFragment home = (CoachHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        ((ViewGroup) activity.findViewById(R.id.bottom_navigation)).getChildAt(1).performClick();
        // The tab switch commits its fragment work asynchronously; idling runs it before the child
        // fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The loop keeps the last CoachHomeAccountFragment among the children; if there is none,
        // account stays null and the next assertion throws a NullPointerException.
        CoachHomeAccountFragment account = null;
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            account = page instanceof CoachHomeAccountFragment ? (CoachHomeAccountFragment) page : account;
        }
        assertEquals("Kim Lund", account.mUserName.getText().toString());
        assertEquals("Lakeside Fitness", account.mUserClub.getText().toString());

        // The menu list gets an explicit measure and layout so its rows exist as child views to
        // click.
        account.mMenuList.measure(0, 0);
        account.mMenuList.layout(0, 0, 480, 2000);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < account.mMenuList.getChildCount(); i++) {
            // The click goes to the row's android.R.id.text1 view, and that view's text is the
            // label recorded before the colon.
            TextView row = (TextView) account.mMenuList.getChildAt(i).findViewById(android.R.id.text1);
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity hands back each intent once, so every iteration sees only
            // what its own click started, or null.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component is recorded as its action plus data string; otherwise
            // the greedy regex strips everything up to the last dot of the short class name, so
            // ".settings.SettingsActivity" becomes "SettingsActivity".
            opened.add(row.getText() + ": " + (next == null ? null : next.getComponent() == null
                    ? next.getAction() + " " + next.getDataString() : next.getComponent().getShortClassName().replaceAll(".*\\.", "")));
        }
        assertEquals("[My club: ClubDetailMyClubActivity, Fitness app: android.intent.action.VIEW market://details?id=velrato.virtuagym.client.android, "
                        + "My devices: ConnectionOverviewActivity, Give feedback: android.intent.action.SEND null, Settings: SettingsActivity]",
                opened.toString());
    }
}
