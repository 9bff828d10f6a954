/*
 * Builds a query on table notification, keeps the rows whose deleted is 0, orders them by
 * timestamp descending, and maps the cursor to a list of NotificationItem.
 */
package velrato.android.virtuagym.structure.domain.db.notification.operation;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationItem;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationRepository;

import java.util.List;

import rx.Observable;

/**
 * Reads the stored notifications that are not deleted, newest first.
 */
public final class NotificationFetcher {

    public Observable<List<NotificationItem>> toObservable() {
        // The newest timestamp comes first, so the list runs from latest to oldest.
        QueryBuilder.Query query = new QueryBuilder().select().from("notification")
                .append("WHERE", "deleted").isEqualTo(0).orderBy("timestamp DESC").build();
        // CursorListMapper turns the cursor into the list, using NotificationRepository to map
        // each row.
        return new ParameterizedQuery(query).execute().map(new CursorListMapper<NotificationItem>(new NotificationRepository()));
    }
}
