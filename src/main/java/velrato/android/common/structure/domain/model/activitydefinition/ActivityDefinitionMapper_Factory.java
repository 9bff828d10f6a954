/*
 * Dagger factory for ActivityDefinitionMapper. Each get() constructs a new mapper and runs the
 * injector given to create() on it. The mapper declares no fields, so what that injection does
 * depends entirely on the injector passed in.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new ActivityDefinitionMapper on every get() call and fills its fields through the members injector.
 */
public final class ActivityDefinitionMapper_Factory implements Factory<ActivityDefinitionMapper> {
    private final MembersInjector<ActivityDefinitionMapper> membersInjector;

    private ActivityDefinitionMapper_Factory(MembersInjector<ActivityDefinitionMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ActivityDefinitionMapper get() {
        ActivityDefinitionMapper instance = new ActivityDefinitionMapper();
        // The injection runs before return, so a caller never holds a mapper that skipped the
        // members injector.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityDefinitionMapper> create(MembersInjector<ActivityDefinitionMapper> membersInjector) {
        return new ActivityDefinitionMapper_Factory(membersInjector);
    }
}
