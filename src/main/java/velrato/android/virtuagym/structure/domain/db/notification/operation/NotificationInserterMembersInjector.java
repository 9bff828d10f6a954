/*
 * Fills in a NotificationInserter's dependencies. injectMembers runs the
 * DatabaseWriter<NotificationItem> injector for the inherited members, then sets the repository
 * from its provider. The only way to build one is the static create method.
 */
package velrato.android.virtuagym.structure.domain.db.notification.operation;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.DatabaseWriter;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationItem;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationRepository;
import javax.inject.Provider;

public final class NotificationInserterMembersInjector
        implements MembersInjector<NotificationInserter> {

    private final MembersInjector<DatabaseWriter<NotificationItem>> membersInjector;
    private final Provider<NotificationRepository> repositoryProvider;

    @Override
    public final void injectMembers(NotificationInserter instance) {
        // A null target throws before either injector or provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are filled first, then the subclass's own repository field.
        membersInjector.injectMembers(instance);
        instance.repository = repositoryProvider.get();
    }

    private NotificationInserterMembersInjector(
            MembersInjector<DatabaseWriter<NotificationItem>> membersInjector,
            Provider<NotificationRepository> repositoryProvider) {
        // These asserts apply only when assertions are enabled; without them a null provider is
        // kept and fails inside injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<NotificationInserter> create(
            MembersInjector<DatabaseWriter<NotificationItem>> membersInjector,
            Provider<NotificationRepository> repositoryProvider) {
        return new NotificationInserterMembersInjector(membersInjector, repositoryProvider);
    }
}
