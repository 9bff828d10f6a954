/*
 * Produces the user's notifications lazily: the callable runs only when the returned Observable is
 * subscribed. It first pushes the local notification changes, then fetches sync/notification with
 * since=0 and turns each JSON row into a NotificationItem. An exception in either step ends the
 * Observable with an error, not with a partial list.
 */
package velrato.android.virtuagym.structure.domain.repository.notification;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.sync.RemoteSyncApi;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationItem;

/**
 * Sends the read state of the notifications opened here (the rows marked dirty), then asks the
 * server for the user's notifications (the rows of its notification table).
 */
public class NotificationRequester extends ApiRequest {

    public Observable<List<NotificationItem>> getNotifications() {
        return Observable.fromCallable(new Callable<List<NotificationItem>>() {
            @Override
            public List<NotificationItem> call() {
                // The push runs before the fetch and on the same thread, so the rows are requested
                // only after the local changes were sent.
                new RemoteSyncApi().push("notification");
                List<NotificationItem> items = new ArrayList<>();
                for (JsonElement element : apiClient.get(AppConfig.urlBuilder.buildUrl("sync/notification", 0, "since=0"))
                        .getResult().getAsJsonArray()) {
                    JsonObject row = element.getAsJsonObject();
                    // dirty is never assigned, so every fetched item starts with dirty false.
                    NotificationItem item = new NotificationItem();
                    // guid and timestamp are required: a row lacking either makes get return null,
                    // and the call fails with a NullPointerException.
                    item.guid = row.get("push_notification_guid").getAsString();
                    item.text = text(row, "notification_text");
                    item.image = text(row, "notification_image");
                    item.deeplink = text(row, "deeplink");
                    item.userId = row.has("user_id") ? row.get("user_id").getAsInt() : 0;
                    item.viewed = flag(row, "viewed");
                    item.clicked = flag(row, "clicked");
                    item.deleted = flag(row, "deleted");
                    item.timestamp = CalendarDate.fromMillis(row.get("timestamp").getAsLong());
                    items.add(item);
                }
                return items;
            }
        });
    }

    /**
     * An absent member and a JSON null both give null, so callers cannot tell the two apart.
     */
    private static String text(JsonObject row, String name) {
        return row.has(name) && !row.get(name).isJsonNull() ? row.get(name).getAsString() : null;
    }

    /**
     * Only the number 1 is true; 0, 2, a JSON null or a missing member all give false.
     */
    private static boolean flag(JsonObject row, String name) {
        return row.has(name) && !row.get(name).isJsonNull() && row.get(name).getAsInt() == 1;
    }
}
