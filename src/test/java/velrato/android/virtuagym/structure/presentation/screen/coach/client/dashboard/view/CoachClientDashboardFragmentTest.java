package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view;

import static org.junit.Assert.assertEquals;
import static velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase.waitFor;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ServerRule;
import velrato.android.common.structure.app.App;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class CoachClientDashboardFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void dashboardShowsTheSelectedClientsFourCards() throws Exception {
        // Only coaching builds create table coach_client; the client picked is Anna (user 1).
        SQLiteDatabase db = App.component.getDatabase();
        db.execSQL("create table if not exists coach_client (member_id integer, user_id integer, firstname text, lastname text)");
        ContentValues client = new ContentValues();
        client.put("member_id", 31);
        client.put("user_id", 1);
        client.put("firstname", "Anna");
        client.put("lastname", "Berg");
        db.insertOrThrow("coach_client", null, client);

        CoachClientDetailActivity activity = Robolectric.buildActivity(CoachClientDetailActivity.class,
                CoachClientDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 31)).setup().get();
        assertEquals("Anna Berg", activity.getTitle().toString());
        final CoachClientDashboardFragment dashboard =
                (CoachClientDashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        for (View card : new View[]{dashboard.mHistoryCard, dashboard.mCurrentWorkoutPlanCard, dashboard.mProgressCard, dashboard.mChallengeCard}) {
            assertEquals(View.VISIBLE, card.getVisibility());
        }
        // The history card shows a bar a day; the challenge card the client's joined challenge.
        waitFor(() -> dashboard.mHistoryCard.mContainer.getChildCount() == 7);
        waitFor(() -> "Run 100 km".equals(dashboard.mChallengeCard.mChallenge1Name.getText().toString()));
        assertEquals("45%", dashboard.mChallengeCard.mChallenge1ProgressText.getText().toString());
    }
}
