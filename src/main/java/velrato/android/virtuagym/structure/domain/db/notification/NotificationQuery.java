/*
 * Reads notifications from the database: queryNotifications runs the given query and maps the
 * result, through a CursorListMapper built from the repository, into a list of NotificationItem
 * emitted by an Observable.
 */
package velrato.android.virtuagym.structure.domain.db.notification;

import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;
import velrato.android.common.structure.data.db.QueryBuilder.Query;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationItem;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationRepository;

import rx.Observable;

public final class NotificationQuery extends DatabaseAccessor {

    /**
     * Set by NotificationQueryMembersInjector, and needed before queryNotifications runs because
     * the mapper is built from it.
     */
    NotificationRepository repository;

    public final Observable<List<NotificationItem>> queryNotifications(Query query) {
        return new ParameterizedQuery(query).execute().map(new CursorListMapper(repository));
    }
}
