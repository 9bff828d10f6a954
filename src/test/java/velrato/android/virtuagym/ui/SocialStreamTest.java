package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows;
import velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder.SocialUpdateViewHolder;
import velrato.android.virtuagym.ui.viewholder.UserViewHolder;

import java.util.concurrent.Callable;

/** The social stream against the server replacement, signed in as Anna (user 1). */
@RunWith(RobolectricTestRunner.class)
public class SocialStreamTest {

    @Rule
    public ServerRule rule = new ServerRule();

    public static void waitFor(Callable<Boolean> done) throws Exception {
        ActivityRows.waitFor(done);
    }

    public static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    @Test
    public void streamShowsTheServersPostsAndALikeRaisesTheCountOnTheServer() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final SocialUpdatesFragment fragment = new SocialUpdatesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.onTabSelected(R.anim.bottom_bar_fade_in);
        waitFor(new Callable<Boolean>() {
            public Boolean call() { return fragment.adapter.getItemCount() == 3; }
        });
        assertEquals(103, fragment.adapter.getItem(0).id);
        assertEquals(101, fragment.adapter.getItem(1).id);
        lay(fragment.mCardList);
        SocialUpdateViewHolder card = (SocialUpdateViewHolder) fragment.mCardList.findViewHolderForAdapterPosition(1);
        assertEquals("New personal record on the bench press", card.mainText.getText().toString());
        assertEquals("0", card.likeButton.getText().toString());

        card.likeButton.performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() { return fragment.adapter.getItem(1).likeCount == 1; }
        });
        JsonObject like = rule.server.data.getAsJsonArray("likes").get(3).getAsJsonObject();
        assertEquals(101, like.get("id").getAsInt());
        assertEquals(1, like.get("userId").getAsInt());
    }

    @Test
    public void likersDialogListsWhoLiked() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final UserListDialog dialog = new UserListDialog();
        dialog.baseUrl = AppConfig.UrlBuilder.build("/update/100/likes", 0, "max_results=200");
        dialog.title = "Likes";
        dialog.show(activity.getFragmentManager(), "");
        waitFor(new Callable<Boolean>() {
            public Boolean call() { return dialog.mRecyclerView != null && dialog.mRecyclerView.getAdapter().getItemCount() == 2; }
        });
        RecyclerView list = dialog.mRecyclerView;
        lay(list);
        assertEquals("Cara Diaz", ((UserViewHolder) list.findViewHolderForAdapterPosition(0)).username.getText().toString());
        assertEquals("Dev Eriksen", ((UserViewHolder) list.findViewHolderForAdapterPosition(1)).username.getText().toString());
    }
}
