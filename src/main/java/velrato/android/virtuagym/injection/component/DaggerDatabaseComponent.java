/*
 * Injects a NotificationInserter with a NotificationRepository; the builder ignores the App it is
 * given, so a component holds no state and every instance behaves the same.
 */
package velrato.android.virtuagym.injection.component;

import dagger.internal.MembersInjectors;
import velrato.android.common.structure.app.App;
import velrato.android.virtuagym.structure.domain.db.notification.operation.NotificationInserter;
import velrato.android.virtuagym.structure.domain.db.notification.operation.NotificationInserterMembersInjector;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationRepository;

import javax.inject.Provider;

/**
 * Injects the database writers that build their own graph.
 */
public final class DaggerDatabaseComponent {

    private DaggerDatabaseComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(NotificationInserter inserter) {
        // Each inject call builds its own members injector, whose provider creates a new
        // NotificationRepository, so inserters never share a repository through this component.
        NotificationInserterMembersInjector.create(MembersInjectors.noOp(), new Provider<NotificationRepository>() {
            @Override
            public NotificationRepository get() {
                return new NotificationRepository();
            }
        }).injectMembers(inserter);
    }

    public static final class Builder {

        /**
         * The app argument is not kept; the method only returns the builder so calls can be
         * chained.
         */
        public Builder application(App app) {
            return this;
        }

        public DaggerDatabaseComponent build() {
            return new DaggerDatabaseComponent();
        }
    }
}
