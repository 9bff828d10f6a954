/*
 * Drives the coach flow from the launcher to a client's dashboard under Robolectric. It starts the
 * launcher as the coach through CoachHomeFragmentTest.start and taps the third client row. It then
 * builds the detail activity from the intent that tap queued and checks the dashboard fragment in
 * its content frame. The four cards must be visible, the history and challenge cards must fill
 * from the ServerRule's stub data, and two pulls to refresh must each start the client sync
 * service and leave the spinner stopped and enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows.waitFor;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import stubs.server.ServerRule;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeFragmentTest;
import velrato.android.virtuagym.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CoachClientDashboardFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void aTappedClientsDashboardShowsThatClientsFourCardsAndRefreshes() throws Exception {
        MainActivity home = CoachHomeFragmentTest.start(true);
        final RecyclerView clients = (RecyclerView) home.findViewById(R.id.list);
        // The client list loads asynchronously, so the test polls until all three rows are in the
        // adapter before touching any child view.
        waitFor(() -> clients.getAdapter().getItemCount() == 3);
        // Robolectric does not lay out views by itself; without this measure and layout at 480 by
        // 2000 pixels, getChildAt(2) would have no row to click.
        clients.measure(0, 0);
        clients.layout(0, 0, 480, 2000);
        clients.getChildAt(2).performClick();

        // The intent the row click queued is replayed into a new controller, so the detail
        // activity gets the same client extras the home screen sent.
        ActivityController<CoachClientDetailActivity> controller = Robolectric.buildActivity(CoachClientDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        CoachClientDetailActivity activity = controller.get();
        assertEquals("Cara Diaz", activity.getTitle().toString());
        final CoachClientDashboardFragment dashboard =
                (CoachClientDashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        for (View card : new View[]{dashboard.mHistoryCard, dashboard.mCurrentWorkoutPlanCard, dashboard.mProgressCard, dashboard.mChallengeCard}) {
            assertEquals(View.VISIBLE, card.getVisibility());
        }
        // The history card shows a bar a day; the challenge card Cara's joined challenge.
        waitFor(() -> dashboard.mHistoryCard.mContainer.getChildCount() == 7);
        waitFor(() -> "Run 100 km".equals(dashboard.mChallengeCard.mChallenge1Name.getText().toString()));
        assertEquals("20%", dashboard.mChallengeCard.mChallenge1ProgressText.getText().toString());

        // pull to refresh runs the client's sync; when it ends the spinner stops and pulling works again
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Earlier started services are cleared first, so the service checked inside the loop can
        // only be one a pull started.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        for (int pull = 0; pull < 2; pull++) {
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(dashboard.mSwipeRefresh)).onRefresh();
            assertEquals("SELECTED_COACH_CLIENT_SYNC", ServerRule.runStartedService().getAction());
            // Idling the main looper lets the sync's completion reach the fragment before the
            // spinner state is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dashboard.mSwipeRefresh.isRefreshing());
            assertTrue(dashboard.mSwipeRefresh.isEnabled());
            // the second pull comes after the user left the screen and came back
            controller.pause().resume();
        }
    }
}
