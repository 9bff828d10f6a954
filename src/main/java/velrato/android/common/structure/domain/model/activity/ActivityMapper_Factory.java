/*
 * Dagger factory for ActivityMapper. The members injector passed to create() is its only state,
 * and it alone decides which fields a new mapper gets.
 */
package velrato.android.common.structure.domain.model.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new ActivityMapper on every get() call and fills its fields through the members injector.
 */
public final class ActivityMapper_Factory implements Factory<ActivityMapper> {
    private final MembersInjector<ActivityMapper> membersInjector;

    private ActivityMapper_Factory(MembersInjector<ActivityMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ActivityMapper get() {
        ActivityMapper instance = new ActivityMapper();
        // This runs before the instance leaves get(), so a caller never holds a mapper whose
        // injection has not run.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityMapper> create(MembersInjector<ActivityMapper> membersInjector) {
        return new ActivityMapper_Factory(membersInjector);
    }
}
