/*
 * Builds ActivityDataMapper objects for the injection graph. create() wraps a members injector,
 * and each get() makes a new, unshared instance and hands it to that injector before returning it.
 */
package velrato.android.common.structure.domain.repository.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new ActivityDataMapper on every get() call and fills its fields through the members injector.
 */
public final class ActivityDataMapper_Factory implements Factory<ActivityDataMapper> {
    private final MembersInjector<ActivityDataMapper> membersInjector;

    private ActivityDataMapper_Factory(MembersInjector<ActivityDataMapper> membersInjector) {
        // The assert checks for null only when the JVM runs with assertions enabled. Without them,
        // a null injector shows up as a NullPointerException at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ActivityDataMapper get() {
        ActivityDataMapper instance = new ActivityDataMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityDataMapper> create(MembersInjector<ActivityDataMapper> membersInjector) {
        return new ActivityDataMapper_Factory(membersInjector);
    }
}
