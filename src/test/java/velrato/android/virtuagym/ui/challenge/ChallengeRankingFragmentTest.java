/*
 * A Robolectric test of the challenge ranking. The fragment is given challenge 10 before it is
 * attached and loads its ranking from the ServerRule's server. It is checked first for the default
 * ranking and then after setRankingType(1). waitForRanking polls the adapter, and names turns the
 * ranked users into one string.
 */
package velrato.android.virtuagym.ui.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.ServerRule;
import velrato.android.virtuagym.db.RankedUser;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.adapter.RankingAdapter;

@RunWith(RobolectricTestRunner.class)
public class ChallengeRankingFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private static void waitForRanking(RankingAdapter adapter, int rows) throws Exception {
        // Polls at most 250 times with 20 ms sleeps, about five seconds, idling the main looper
        // each round so posted results reach the adapter. The adapter holds one item more than
        // there are ranked users, so a ranking of 3 users gives 4 items.
        for (int i = 0; i < 250 && adapter.getItemCount() != rows + 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After a timeout this fails, reporting the count that was reached.
        assertEquals(rows + 1, adapter.getItemCount());
    }

    private static String names(List<RankedUser> users) {
        StringBuilder names = new StringBuilder();
        for (RankedUser user : users) {
            // Each user becomes rank, first name and progress, separated by spaces and ended by a
            // semicolon, as the expected strings below show.
            names.append(user.rank).append(' ').append(user.firstname).append(' ').append(user.progress).append(';');
        }
        return names.toString();
    }

    @Test
    public void rankingListsParticipantsInOrderAndSwitchesType() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChallengeRankingFragment fragment = new ChallengeRankingFragment();
        // Set before the commit so the first load asks for challenge 10.
        fragment.challengeId = 10;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RankingAdapter adapter = (RankingAdapter) fragment.mRecyclerView.getAdapter();

        // First load: the members still in progress, best first.
        waitForRanking(adapter, 3);
        assertEquals("1 Dev 70;2 Anna 45;3 Cara 20;", names(adapter.rankedUsers));
        // measure(0, 0) passes UNSPECIFIED specs, and the layout at 480 by 800 creates the row
        // views; child 0 is not a user row, so the first-ranked user is child 1.
        fragment.mRecyclerView.measure(0, 0);
        fragment.mRecyclerView.layout(0, 0, 480, 800);
        TextView firstName = (TextView) fragment.mRecyclerView.getChildAt(1).findViewById(R.id.name);
        assertEquals("Dev Eriksen", firstName.getText().toString());

        // The full ranking also holds the member who finished.
        fragment.setRankingType(1);
        waitForRanking(adapter, 4);
        assertEquals(1, adapter.rankingType);
        assertTrue(names(adapter.rankedUsers).startsWith("1 Ben 100;2 Dev 70;"));
    }
}
