/*
 * Tests the coach home screen and provides start, the launcher helper the other coach tests also
 * call. start can write a coach's user id, key and name into settings before building
 * MainActivity, so the app comes up under that account. It also idles the main looper before
 * returning. The tests check that the coach's clients load from the stub server and that a tap
 * opens the client detail with the client's id. For a member's key they check for an empty screen,
 * no rows from the coach sync step and a 403 when acting as another user.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.cleanup.sync.pro.ProSync;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;
import velrato.android.virtuagym.ui.MainActivity;

/** The coaching app's start (mvn -Pcoach): coach home with the signed-in coach's clients. */
@RunWith(RobolectricTestRunner.class)
public class CoachHomeFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /** The launcher screen as the coach Kim (user 5) or, by default, the rule's member Anna. */
    public static MainActivity start(boolean asCoach) {
        // When asCoach is false nothing is written, so the screen runs under whatever account the
        // ServerRule set up.
        if (asCoach) {
            AppConfig.settings.setInt("profile.user_id", 5);
            AppConfig.settings.setString("profile.api_key", "key-kim");
            AppConfig.settings.setString("profile.fullname", "Kim Lund");
        }
        // setup takes the activity through create, start and resume; the idle that follows flushes
        // posted work such as fragment transactions, so callers can look up views at once.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Looks the list up in the view of the CoachHomeFragment in the content frame; a different
     * fragment there makes the cast throw.
     */
    private static RecyclerView clients(MainActivity activity) {
        CoachHomeFragment home = (CoachHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        return (RecyclerView) home.getView().findViewById(R.id.list);
    }

    @Test
    public void coachHomeListsTheCoachsClientsAndATapOpensTheClient() {
        MainActivity activity = start(true);
        final RecyclerView list = clients(activity);
        // Rows arrive asynchronously from the stub server, so the test polls for all three before
        // laying the list out.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // After the 480 by 2000 layout the third child is the client checked here, and the server
        // data gives this client id 33.
        View cara = list.getChildAt(2);
        assertEquals("Cara Diaz", ((TextView) cara.findViewById(android.R.id.text1)).getText().toString());

        cara.performClick();
        // The click is expected to queue exactly the detail activity; the default of 0 passed to
        // getIntExtra makes a missing client_id fail the assertion.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoachClientDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(33, next.getIntExtra("client_id", 0));
    }

    @Test
    public void aMembersKeyGetsNoClientData() {
        // With start(false) the member's key is used, and the no_content view only turns visible
        // once the empty client load finishes, hence the poll.
        final View noClients = start(false).findViewById(R.id.no_content);
        waitFor(() -> noClients.getVisibility() == View.VISIBLE);
        // the clients step of the coach's sync, which the tab runs too, gets no rows for her key
        assertEquals(0, Observable.create(new ProSync()).toBlocking().single().intValue());
        // The call with act_as_user=3 must throw ApiException carrying code 403; fail() makes a
        // successful answer fail the test too.
        try {
            new ApiClient().get(AppConfig.urlBuilder.buildUrl("challenge/joined", 0, "act_as_user=3"));
            fail();
        } catch (ApiException e) {
            assertEquals(403, e.error.code);
        }
    }
}
