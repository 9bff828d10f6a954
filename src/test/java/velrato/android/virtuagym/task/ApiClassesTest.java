/*
 * Runs one request for each API class against the stubbed server from ServerRule, then checks what
 * comes back through callbacks, the local database or the stub's data. run() executes an
 * AsyncTask, waits for its result and idles the main looper so its callbacks run before the
 * asserts. Callbacks append what they receive to the shared list heard, and each test reads it by
 * index in call order. The server calls here run as user 1.
 */
package velrato.android.virtuagym.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.RankedUser;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.structure.domain.api.message.interactor.MessageInteractor;
import velrato.android.virtuagym.structure.domain.api.qrcode.request.QrCodeApi;
import velrato.android.virtuagym.structure.domain.model.message.SocialUpdateData;
import velrato.android.virtuagym.task.listener.PagingListener;

/** One request of each API class against the server replacement, signed in as Anna (user 1). */
@RunWith(RobolectricTestRunner.class)
public class ApiClassesTest {

    /**
     * Provides the stubbed server; tests read what it stored through rule.server.data.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Callback results in arrival order; a new list is made for each test.
     */
    private final List<Object> heard = new ArrayList<>();

    /**
     * get() blocks until the background work ends, and idling the main looper runs onPostExecute
     * and anything it posts; without the idle, listeners could fire after the asserts.
     */
    private static void run(AsyncTask<Void, ?, ?> task) throws Exception {
        task.execute();
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins a column's values with commas and no leading comma, e.g. rows 10, 12, 13 give
     * "10,12,13", and an empty cursor gives "". Reading starts from the cursor's current position
     * and leaves it past the last row.
     */
    private static String ids(Cursor cursor, String column) {
        StringBuilder ids = new StringBuilder();
        while (cursor.moveToNext()) {
            ids.append(ids.length() == 0 ? "" : ",").append(cursor.getString(cursor.getColumnIndexOrThrow(column)));
        }
        return ids.toString();
    }

    /**
     * Records the challenge ids of each cursor the task delivers.
     */
    private final ApiRequestTask.ApiCallback challengesHeard = new ApiRequestTask.ApiCallback() {
        @Override
        public void onCursorLoaded(Cursor cursor) {
            heard.add(ids(cursor, "id"));
        }
    };

    @Test
    public void challengeListsStoreJoinedThenAddSearchResults() throws Exception {
        // The joined list is requested for club 3; only challenge 10 comes back.
        run(new ApiRequestTask(AppConfig.urlBuilder.buildUrl("challenge/joined", 0) + "&act_as_club=3", true, false, challengesHeard));
        // Challenge 11 is joined but excluded from the joined list.
        assertEquals("10", heard.get(0));
        // A search with an empty query, run with the flags swapped, returns the stored 10 followed
        // by the search results 12 and 13.
        run(new ApiRequestTask(AppConfig.urlBuilder.buildUrl("challenge/search", 0, "query=", "page=1", "club_id=3",
                "max_results=25"), false, true, challengesHeard));
        assertEquals("10,12,13", heard.get(1));
        // A search for "squat" with the first flag set again returns only 12.
        run(new ApiRequestTask(AppConfig.urlBuilder.buildUrl("challenge/search", 0, "query=squat", "page=1", "club_id=3"),
                true, false, challengesHeard));
        assertEquals("12", heard.get(2));
    }

    @Test
    public void joiningAChallengeIsRecordedOnTheServer() throws Exception {
        // Joins challenge 12; the listener records one call when the join succeeds.
        JoinChallengeTask task = new JoinChallengeTask(12, true);
        task.listener = new JoinChallengeTask.Listener() {
            @Override
            public void onChallengeJoined() {
                heard.add("joined");
            }
        };
        run(task);
        assertEquals(1, heard.size());
        // The new membership is expected at index 6 of the stub's challengeMembers array, holding
        // challenge 12 and user 1.
        JsonObject member = rule.server.data.getAsJsonArray("challengeMembers").get(6).getAsJsonObject();
        assertEquals(12, member.get("challengeId").getAsInt());
        assertEquals(1, member.get("userId").getAsInt());
    }

    @Test
    public void rankingOfBuddiesInProgressComesInOrder() throws Exception {
        // Two ranked users come back in rank order: the signed-in user first with progress 45,
        // then the second user at rank 2.
        run(new LoadRankingTask(new LoadRankingTask.OnRankingLoadedListener() {
            @Override
            public void onRankingLoaded(List<RankedUser> rankedUsers) {
                heard.addAll(rankedUsers);
            }
        }, 10, "buddies_progress"));
        assertEquals(2, heard.size());
        RankedUser first = (RankedUser) heard.get(0);
        assertEquals("Anna", first.firstname);
        assertEquals(45, first.progress);
        assertEquals(2, ((RankedUser) heard.get(1)).rank);
        assertEquals("Cara", ((RankedUser) heard.get(1)).firstname);
    }

    /**
     * Builds an updates task for the given stream filter on a plain view; its callback records the
     * update ids of the loaded cursor.
     */
    private LoadUpdatesTask updates(String filter) {
        LoadUpdatesTask task = new LoadUpdatesTask(new View(RuntimeEnvironment.getApplication()), 1, 1);
        task.filter = filter;
        task.callback = new LoadUpdatesTask.CursorCallback() {
            @Override
            public void onLoaded(Cursor cursor) {
                heard.add(ids(cursor, "update_id"));
            }
        };
        return task;
    }

    @Test
    public void streamPagesAreStoredUnderTheirStreamAndTheFirstPageReplacesThem() throws Exception {
        // The first stream returns 103, 101 and 100, and update 100 is stored with two likes.
        run(updates("buddies_self"));
        assertEquals("103,101,100", heard.get(0));
        assertEquals("2", DatabaseUtils.stringForQuery(Virtuagym.databaseHelper.getReadableDatabase(),
                "SELECT nr_likes FROM socialupdate WHERE update_id = 100", null));
        // Loading the other stream's first page gives 103 and 100, so 101 from the earlier stream
        // is not listed.
        run(updates("buddies"));
        assertEquals("103,100", heard.get(1));
    }

    @Test
    public void aLikeIsCountedOnTheServerAndTakenBackWhenLikedAgain() throws Exception {
        // A local row for update 101 is saved first so the like task has a row to change.
        SocialUpdate update = new SocialUpdate();
        update.updateId = 101;
        update.streamType = 1;
        update.save(Virtuagym.databaseHelper.getWritableDatabase());
        // After each change the listener records likes and the user's own like as "count/flag"; a
        // like that changes nothing records "nothing".
        PagingListener listener = new PagingListener() {
            @Override
            public void onDataChanged() {
                heard.add(DatabaseUtils.stringForQuery(Virtuagym.databaseHelper.getReadableDatabase(),
                        "SELECT nr_likes || '/' || user_liked FROM socialupdate WHERE update_id = 101", null));
            }

            @Override
            public void onNothingChanged() {
                heard.add("nothing");
            }
        };
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The first like gives one like by this user, "1/1"; liking again takes it back to "0/0".
        run(new LikeTask(update, listener, activity));
        assertEquals("1/1", heard.get(0));
        run(new LikeTask(update, listener, activity));
        assertEquals("0/0", heard.get(1));
    }

    @Test
    public void qrConnectTakesAFreeMachineAndRefusesOneInUse() throws Exception {
        // connect returns an observable; toBlocking().single() waits for its one result.
        QrCodeApi api = new QrCodeApi();
        assertTrue(api.connect(new JSONObject().put("qr_text", "LFC-TREADMILL-01")).toBlocking().single().isSuccess());
        // A machine in use makes the call throw ApiException whose response carries the server's
        // message; fail() runs if nothing is thrown.
        try {
            api.connect(new JSONObject().put("qr_text", "LFC-BIKE-02")).toBlocking().single();
            fail();
        } catch (ApiException e) {
            assertEquals("Bike 2 is in use by another member", e.response.getErrorMessage());
        }
    }

    @Test
    public void aMessageComesWithItsSenderAndLikes() {
        // Message 7 arrives as a list; its first item has the content, the extra content, the
        // sender's full name and one like.
        SocialUpdateData message = new MessageInteractor().getMessage(7).toBlocking().single().get(0);
        assertEquals("Great job this week!", message.content);
        assertEquals("Keep it up.", message.extraContent);
        assertEquals("Cara Diaz", message.userName);
        assertEquals(1, message.likeCount);
    }
}
