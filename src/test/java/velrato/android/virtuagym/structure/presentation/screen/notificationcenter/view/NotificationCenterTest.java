package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.db.notification.operation.NotificationInserter;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationItem;
import velrato.android.virtuagym.ui.SocialStreamTest;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** Opening a notification marks it read, so the unread count behind the tab badge drops. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {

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
        new NotificationInserter(Arrays.asList(item)).execute().toBlocking().first();
        assertEquals(1, unread());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final NotificationCenterFragment fragment = new NotificationCenterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SocialStreamTest.waitFor(new Callable<Boolean>() {
            public Boolean call() { return fragment.adapter.getItemCount() == 1; }
        });
        SocialStreamTest.lay(fragment.mRecyclerView);
        fragment.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        SocialStreamTest.waitFor(new Callable<Boolean>() {
            public Boolean call() { return unread() == 0; }
        });
    }
}
