/*
 * Tests the read state of notifications, counting unread items straight from the notification
 * table where viewed is 0. The first test inserts one item, hosts NotificationCenterFragment in a
 * bare AppCompatActivity, clicks its row and waits for the count to reach 0. The second test
 * starts MainActivity with the stub server's notifications and opens the third tab. There it
 * clicks the first row, which opens ChallengeDetailActivity, then switches to the second tab. It
 * waits until the server's copy of that notification carries viewed, and checks that it is 1 and
 * that one local item stays unread.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ServerRule;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.db.notification.operation.NotificationInserter;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationItem;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.SocialStreamTest;
import velrato.android.virtuagym.ui.challenge.ChallengeDetailActivity;
import velrato.android.virtuagym.ui.frontpage.FrontPageFragmentsHolder;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** Opening a notification marks it read, so the unread count behind the tab badge drops, and it stays read on the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Counts rows with viewed = 0 through a fresh readable database handle on each call, so the
     * polls below see the latest writes.
     */
    private static long unread() {
        return DatabaseUtils.queryNumEntries(Virtuagym.databaseHelper.getReadableDatabase(), "notification", "viewed = 0");
    }

    @Test
    public void anOpenedNotificationIsMarkedReadAndTheUnreadCountDrops() throws Exception {
        NotificationItem item = new NotificationItem();
        item.guid = "n1";
        item.text = "Ben liked your post";
        item.deeplink = "https://example.org/post/101";
        item.timestamp = CalendarDate.now();
        // toBlocking().first() waits for the insert, so the count of 1 holds right away.
        new NotificationInserter(Arrays.asList(item)).execute().toBlocking().first();
        assertEquals(1, unread());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final NotificationCenterFragment fragment = new NotificationCenterFragment();
        // commitNow attaches the fragment synchronously, so its adapter exists before the poll
        // reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SocialStreamTest.waitFor(new Callable<Boolean>() {
            public Boolean call() { return fragment.adapter.getItemCount() == 1; }
        });
        SocialStreamTest.lay(fragment.mRecyclerView);
        // Clicking the bound row marks it read in the background, hence the poll rather than a
        // direct assertion.
        fragment.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        SocialStreamTest.waitFor(new Callable<Boolean>() {
            public Boolean call() { return unread() == 0; }
        });
    }

    @Test
    public void aNotificationOpenedFromTheTabStaysReadWhenAnotherTabRefreshesTheList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrontPageFragmentsHolder home = (FrontPageFragmentsHolder) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        ((ViewGroup) home.mBottomNavigation.getChildAt(2)).performClick();
        // The notification tab's fragment is expected at index 2 of the home fragment's children.
        final NotificationCenterFragment fragment = (NotificationCenterFragment) home.getChildFragmentManager().getFragments().get(2);
        SocialStreamTest.waitFor(new Callable<Boolean>() {
            // Both conditions are polled together: the two server notifications must be stored
            // unread and shown in the list before the click.
            public Boolean call() { return unread() == 2 && fragment.adapter.getItemCount() == 2; }
        });
        SocialStreamTest.lay(fragment.mRecyclerView);
        fragment.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ChallengeDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((ViewGroup) home.mBottomNavigation.getChildAt(1)).performClick();
        // These are the notification rows the stub server keeps; the test watches the third one
        // change.
        final JsonArray rows = rule.server.data.getAsJsonObject("sync").getAsJsonObject("notification").getAsJsonArray("rows");
        SocialStreamTest.waitFor(new Callable<Boolean>() {
            // Switching to the second tab is expected to push the read state to the server, which
            // adds viewed to that row.
            public Boolean call() { return rows.get(2).getAsJsonObject().has("viewed"); }
        });
        // The row changed is the clicked notification's, it is marked 1, and locally only the
        // other one stays unread.
        assertEquals("n-3", rows.get(2).getAsJsonObject().get("push_notification_guid").getAsString());
        assertEquals(1, rows.get(2).getAsJsonObject().get("viewed").getAsInt());
        assertEquals(1, unread());
    }
}
