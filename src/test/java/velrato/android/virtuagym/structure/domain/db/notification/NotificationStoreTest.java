/*
 * Stores notifications through NotificationInserter and reads them back with a NotificationQuery
 * wired by hand, its repository coming from a Provider. Each Rx result is awaited with
 * toBlocking().single() under a five-second timeout. A stream that never emits therefore fails the
 * test instead of hanging it, and one that emits more than one item fails too.
 */
package velrato.android.virtuagym.structure.domain.db.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dagger.internal.MembersInjectors;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQuery;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.domain.db.notification.operation.NotificationInserter;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationItem;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationRepository;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

@RunWith(RobolectricTestRunner.class)
public class NotificationStoreTest {

    @Test
    public void notificationsAreStoredCountedUnreadAndReplacedByGuid() {
        NotificationItem unread = notification("a", false);
        // The inserter emits the number of rows written, 2 for the two items.
        assertEquals(2, (int) new NotificationInserter(Arrays.asList(unread, notification("b", true))).execute()
                .timeout(5, TimeUnit.SECONDS).toBlocking().single());
        NotificationQuery query = new NotificationQuery();
        // The generated members injector is built directly, with a no-op parent injector and a
        // provider making a new NotificationRepository, instead of through a component.
        NotificationQueryMembersInjector.create(MembersInjectors.noOp(), new Provider<NotificationRepository>() {
            @Override
            public NotificationRepository get() {
                return new NotificationRepository();
            }
        }).injectMembers(query);
        // Only a is unread, since b was created viewed.
        assertEquals(1, unreadCount(query));

        unread.viewed = true;
        unread.clicked = true;
        // Inserting a again with the same guid replaces its row: unread drops to 0 and the total
        // stays 2.
        new NotificationInserter(Arrays.asList(unread)).execute().timeout(5, TimeUnit.SECONDS).toBlocking().single();

        assertEquals(0, unreadCount(query));
        // Ordering by guid puts a first.
        List<NotificationItem> stored = query.queryNotifications(new QueryBuilder().select().from("notification")
                .orderBy("push_notification_guid").build()).timeout(5, TimeUnit.SECONDS).toBlocking().single();
        assertEquals(2, stored.size());
        assertEquals("a", stored.get(0).guid);
        assertTrue(stored.get(0).clicked);
        assertEquals("/fitness/club", stored.get(0).deeplink);
        // The timestamp of 5000 ms comes back exactly as stored.
        assertEquals(5000L, stored.get(0).timestamp.getMillis());
    }

    private static int unreadCount(NotificationQuery query) {
        // CursorCounter turns the cursor of unread rows into their count.
        return (Integer) new RawQuery("SELECT * FROM notification WHERE viewed = 0").execute()
                .map(new CursorCounter(query)).timeout(5, TimeUnit.SECONDS).toBlocking().single();
    }

    private static NotificationItem notification(String guid, boolean viewed) {
        NotificationItem item = new NotificationItem();
        item.guid = guid;
        item.text = "<b>" + guid + "</b>";
        item.deeplink = "/fitness/club";
        item.viewed = viewed;
        item.timestamp = CalendarDate.fromMillis(5000L);
        return item;
    }
}
