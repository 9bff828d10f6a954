/*
 * Supplies a new NotificationAdapter on each get by running the adapter's constructor and then its
 * members injector. Instances come only from create, and the constructor asserts that the injector
 * is non-null, a check that runs only when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NotificationAdapter_Factory implements Factory<NotificationAdapter> {

    private final MembersInjector<NotificationAdapter> membersInjector;

    @Override
    public final NotificationAdapter get() {
        NotificationAdapter instance = new NotificationAdapter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private NotificationAdapter_Factory(MembersInjector<NotificationAdapter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<NotificationAdapter> create(MembersInjector<NotificationAdapter> membersInjector) {
        return new NotificationAdapter_Factory(membersInjector);
    }
}
