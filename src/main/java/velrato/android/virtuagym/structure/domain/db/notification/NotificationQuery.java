package velrato.android.virtuagym.structure.domain.db.notification;

import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;
import velrato.android.common.structure.data.db.sql.Query;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationItem;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationRepository;

import rx.j;

public final class NotificationQuery extends DatabaseAccessor {

    NotificationRepository repository;

    public final j<List<NotificationItem>> queryNotifications(Query query) {
        return new ParameterizedQuery(query).execute().b(new CursorListMapper(repository));
    }
}
