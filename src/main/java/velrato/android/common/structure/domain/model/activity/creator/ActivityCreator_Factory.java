/*
 * Dagger factory for ActivityCreator. It keeps only the injector passed to create(), and each
 * get() returns a new creator with that injector already run on it.
 */
package velrato.android.common.structure.domain.model.activity.creator;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new ActivityCreator on every get() call and fills its fields through the members injector.
 */
public final class ActivityCreator_Factory implements Factory<ActivityCreator> {
    private final MembersInjector<ActivityCreator> membersInjector;

    private ActivityCreator_Factory(MembersInjector<ActivityCreator> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ActivityCreator get() {
        ActivityCreator instance = new ActivityCreator();
        // The injection happens before return, so all seven fields are set by the time a caller
        // receives the creator.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityCreator> create(MembersInjector<ActivityCreator> membersInjector) {
        return new ActivityCreator_Factory(membersInjector);
    }
}
