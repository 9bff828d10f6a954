/*
 * Fills in a NotificationQuery's dependencies. injectMembers first runs the DatabaseAccessor
 * injector for the inherited members, then sets the repository from its provider. Instances are
 * built only through the static create method.
 */
package velrato.android.virtuagym.structure.domain.db.notification;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationRepository;
import javax.inject.Provider;

public final class NotificationQueryMembersInjector
        implements MembersInjector<NotificationQuery> {

    private final MembersInjector<DatabaseAccessor> membersInjector;
    private final Provider<NotificationRepository> repositoryProvider;

    @Override
    public final void injectMembers(NotificationQuery instance) {
        // A null target fails at once with NullPointerException, before any provider is asked for
        // a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before the subclass field, so inherited state is in
        // place first.
        membersInjector.injectMembers(instance);
        instance.repository = repositoryProvider.get();
    }

    private NotificationQueryMembersInjector(MembersInjector<DatabaseAccessor> membersInjector,
            Provider<NotificationRepository> repositoryProvider) {
        // These asserts reject null providers only when assertions are enabled; otherwise a null
        // is stored and injectMembers throws NullPointerException on first use.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<NotificationQuery> create(
            MembersInjector<DatabaseAccessor> membersInjector,
            Provider<NotificationRepository> repositoryProvider) {
        return new NotificationQueryMembersInjector(membersInjector, repositoryProvider);
    }
}
