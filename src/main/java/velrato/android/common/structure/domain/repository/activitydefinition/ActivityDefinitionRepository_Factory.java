/*
 * Produces ActivityDefinitionRepository instances for the injection graph. create() is the public
 * entry point and stores the members injector. get() then builds a new repository each time and
 * lets that injector fill its fields, including those set by its supertype injector, before the
 * instance is returned.
 */
package velrato.android.common.structure.domain.repository.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new ActivityDefinitionRepository on every get() call and fills its fields through the members injector.
 */
public final class ActivityDefinitionRepository_Factory implements Factory<ActivityDefinitionRepository> {
    private final MembersInjector<ActivityDefinitionRepository> membersInjector;

    private ActivityDefinitionRepository_Factory(MembersInjector<ActivityDefinitionRepository> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ActivityDefinitionRepository get() {
        ActivityDefinitionRepository instance = new ActivityDefinitionRepository();
        // Nothing is cached here: two get() calls yield two separate repositories.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityDefinitionRepository> create(MembersInjector<ActivityDefinitionRepository> membersInjector) {
        return new ActivityDefinitionRepository_Factory(membersInjector);
    }
}
