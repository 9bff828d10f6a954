/*
 * A Robolectric test of the challenge grid. It makes club 3 the primary club, caches details for
 * it and inserts a create_challenges feature row into the app database. It then opens
 * ChallengeGridActivity and polls until the grid shows the expected challenges. Joining one
 * through the adapter's listener must mark it joined and leave the others unchanged, and cells
 * reduces the grid to one comparable string.
 */
package velrato.android.virtuagym.ui.challenge;

import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.waitFor;

import android.content.ContentValues;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.model.ClubDetails;
import velrato.android.common.structure.app.App;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.challenge.ChallengeGridActivity;

@RunWith(RobolectricTestRunner.class)
public class ChallengeGridFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /** The grid's challenges by id, "+" after those the user joined. */
    private static String cells(ChallengeGridFragment grid) {
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < grid.challengeAdapter.getItemCount(); i++) {
            ChallengeInfo challenge = grid.challengeAdapter.getItem(ChallengeInfo.class, i);
            // The comma goes before each entry but the first, so two challenges with only the
            // first joined give "10+,12".
            cells.append(cells.length() == 0 ? "" : ",").append(challenge.id).append(challenge.joined ? "+" : "");
        }
        return cells.toString();
    }

    @Test
    public void gridListsJoinedChallengesAndJoiningOneShowsItThere() throws Exception {
        // Club 3 lets its members create challenges, so the grid also lists those to join.
        AppConfig.prefs.setInt("primary_club.id", 3);
        // An empty ClubDetails under id 3, so a lookup of the primary club finds an entry in the
        // cache.
        Virtuagym.clubCache.put(3, new ClubDetails());
        ContentValues feature = new ContentValues();
        feature.put("club_id", 3);
        feature.put("feature", "create_challenges");
        // insertOrThrow fails the test at once if the row cannot be written.
        App.component.getDatabase().insertOrThrow("club_feature", null, feature);

        ChallengeGridActivity activity = Robolectric.buildActivity(ChallengeGridActivity.class).setup().get();
        final ChallengeGridFragment grid = (ChallengeGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // Challenge 11 is joined but left out of the joined list; 14 belongs to another club.
        waitFor(() -> "10+,12,13".equals(cells(grid)));

        // Position 1 is challenge 12 in "10+,12,13"; after the join only its cell gains "+".
        grid.challengeAdapter.onJoinClickListener.onJoinClick(1);
        waitFor(() -> "10+,12+,13".equals(cells(grid)));
    }
}
