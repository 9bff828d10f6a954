/*
 * Robolectric tests of the social screens against the server held by ServerRule; the tests read
 * its JSON data to check what the app wrote. Each test builds a host or the screen itself, then
 * polls with waitFor until the asynchronous load or post has reached the UI. Before view holders
 * are read, lay forces a layout. stream turns an intent into a built activity and waits until its
 * UpdateStreamFragment has finished loading. search types a query, fires the keyboard's search
 * action and waits for the list to reach an expected size.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows;
import velrato.android.virtuagym.structure.presentation.screen.group.GroupActivity;
import velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder.SocialUpdateViewHolder;
import velrato.android.virtuagym.ui.message.CreatePostActivity;
import velrato.android.virtuagym.ui.profile.UserProfileActivity;
import velrato.android.virtuagym.ui.search.SocialSearchActivity;
import velrato.android.virtuagym.ui.viewholder.UserViewHolder;

import java.util.concurrent.Callable;

/** The social stream against the server replacement, signed in as Anna (user 1). */
@RunWith(RobolectricTestRunner.class)
public class SocialStreamTest {

    /**
     * Each test gets the rule's server; rule.server.data is the JSON the app reads and writes
     * through it, so writes are checked there.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Delegates to ActivityRows.waitFor, which polls the condition until it holds.
     */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        ActivityRows.waitFor(done);
    }

    public static void lay(View view) {
        // A RecyclerView added from a test gets no layout pass of its own; without this exact 480
        // by 4000 measure and layout it binds no rows, and findViewHolderForAdapterPosition
        // returns null.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    @Test
    public void streamShowsTheServersPostsAndALikeRaisesTheCountOnTheServer() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final SocialUpdatesFragment fragment = new SocialUpdatesFragment();
        // commitNow attaches the fragment and creates its views at once, so onTabSelected and the
        // adapter below are not reached before the fragment exists.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The argument is an animation resource, as the tab bar passes a tab's enterAnimation; the
        // test then waits for the three loaded items.
        fragment.onTabSelected(R.anim.bottom_bar_fade_in);
        waitFor(new Callable<Boolean>() {
            public Boolean call() { return fragment.adapter.getItemCount() == 3; }
        });
        // Position 0 holds update 103 and position 1 update 101, in the order the server data
        // gives.
        assertEquals(103, fragment.adapter.getItem(0).id);
        assertEquals(101, fragment.adapter.getItem(1).id);
        lay(fragment.mCardList);
        SocialUpdateViewHolder card = (SocialUpdateViewHolder) fragment.mCardList.findViewHolderForAdapterPosition(1);
        assertEquals("New personal record on the bench press", card.mainText.getText().toString());
        // Update 101 starts with no likes, so its counter shows "0".
        assertEquals("0", card.likeButton.getText().toString());

        card.likeButton.performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() { return fragment.adapter.getItem(1).likeCount == 1; }
        });
        // Element 3 of the server's likes array is the like just written: its id is the liked
        // update, 101, and userId 1 is the signed-in user.
        JsonObject like = rule.server.data.getAsJsonArray("likes").get(3).getAsJsonObject();
        assertEquals(101, like.get("id").getAsInt());
        assertEquals(1, like.get("userId").getAsInt());
    }

    @Test
    public void likersDialogListsWhoLiked() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final UserListDialog dialog = new UserListDialog();
        // The likes of update 100, capped at 200 results; the dialog is shown through the platform
        // FragmentManager, not the support one.
        dialog.baseUrl = AppConfig.UrlBuilder.build("/update/100/likes", 0, "max_results=200");
        dialog.title = "Likes";
        dialog.show(activity.getFragmentManager(), "");
        waitFor(new Callable<Boolean>() {
            // mRecyclerView is null until the dialog has created its view, so it is checked first
            // to keep the poll from throwing.
            public Boolean call() { return dialog.mRecyclerView != null && dialog.mRecyclerView.getAdapter().getItemCount() == 2; }
        });
        RecyclerView list = dialog.mRecyclerView;
        lay(list);
        assertEquals("Cara Diaz", ((UserViewHolder) list.findViewHolderForAdapterPosition(0)).username.getText().toString());
        assertEquals("Dev Eriksen", ((UserViewHolder) list.findViewHolderForAdapterPosition(1)).username.getText().toString());
    }

    /** Opens the stream screen of the intent and waits for its first page. */
    private static UpdateStreamFragment stream(Intent intent) throws Exception {
        // The intent's component names the activity class, so one helper serves both intents
        // started by another screen and those built by createIntent; asSubclass throws
        // ClassCastException for a class that is not an AppCompatActivity.
        AppCompatActivity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class), intent).setup().get();
        final UpdateStreamFragment fragment = (UpdateStreamFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        waitFor(new Callable<Boolean>() {
            // loading turns false once the first page has arrived, so the counts read afterwards
            // are final for that page.
            public Boolean call() { return !fragment.adapter.loading; }
        });
        return fragment;
    }

    @Test
    public void aUsersStreamAndAGroupsStreamListOnlyTheirPosts() throws Exception {
        // MainActivity handles the deep link to user 2 by starting another screen;
        // getNextStartedActivity returns that intent, which stream then builds.
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("vg://app/fitness/user/2"))).setup().get();
        UpdateStreamFragment ben = stream(shadowOf(main).getNextStartedActivity());
        assertEquals(1, ben.adapter.getItemCount());
        // User 2's stream holds a single post, update 100.
        assertEquals(100, ben.adapter.getItem(SocialUpdate.class, 0).updateId);
        // Group 5 lists one post and group 6 none, so a group's stream holds only that group's
        // posts.
        assertEquals(1, stream(GroupActivity.createIntent(main, 5)).adapter.getItemCount());
        assertEquals(0, stream(GroupActivity.createIntent(main, 6)).adapter.getItemCount());
    }

    @Test
    public void aWrittenPostIsStoredAndShownFirstAndAnEmptyOneIsRefused() throws Exception {
        final CreatePostActivity post = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        // Posting with an empty text is refused with a snackbar, and nothing reaches the server.
        post.findViewById(R.id.post_button).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() { return post.findViewById(R.id.snackbar_text) != null; }
        });
        assertEquals("A post needs a text", ((TextView) post.findViewById(R.id.snackbar_text)).getText().toString());
        ((EditText) post.findViewById(R.id.post_text)).setText("Leg day done: 5x5 squats");
        post.findViewById(R.id.post_button).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() { return post.isFinishing(); }
        });
        // The accepted post is stored on the server, which then holds five updates.
        assertEquals(5, rule.server.data.getAsJsonArray("updates").size());
        // Result code 1 equals Activity.RESULT_FIRST_USER.
        assertEquals(1, shadowOf(post).getResultCode());
        // The result intent's extras are enough for UserProfileActivity.createIntent, and the
        // profile's stream shows the new post first.
        UpdateStreamFragment anna = stream(UserProfileActivity.createIntent(post, shadowOf(post).getResultIntent().getExtras()));
        assertEquals("Leg day done: 5x5 squats", anna.adapter.getItem(SocialUpdate.class, 0).text);
    }

    private static void search(final SocialSearchActivity activity, String query, final int count) {
        EditText field = (EditText) activity.findViewById(R.id.search_query);
        field.setText(query);
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key, which starts
        // the query.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ActivityRows.waitFor(new Callable<Boolean>() {
            public Boolean call() { return ((ListView) activity.findViewById(R.id.list)).getCount() == count; }
        });
    }

    @Test
    public void searchFindsMembersAndGroupsByName() throws Exception {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SocialSearchActivity members = Robolectric.buildActivity(SocialSearchActivity.class,
                SocialSearchActivity.newIntent(main, SocialSearchActivity.SearchType.MEMBERS)).setup().get();
        search(members, "ben", 1);
        // A lower-case query matches a capitalised name, so matching ignores case here; the list
        // items are plain name strings.
        assertEquals("Ben Cole", ((ListView) members.findViewById(R.id.list)).getItemAtPosition(0));
        search(members, "Nobody", 0);
        SocialSearchActivity groups = Robolectric.buildActivity(SocialSearchActivity.class,
                SocialSearchActivity.newIntent(main, SocialSearchActivity.SearchType.GROUPS)).setup().get();
        search(groups, "runners", 1);
        assertEquals("Lakeside Runners", ((ListView) groups.findViewById(R.id.list)).getItemAtPosition(0));
    }
}
