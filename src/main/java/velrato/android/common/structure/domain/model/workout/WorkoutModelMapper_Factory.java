/*
 * Supplies WorkoutModelMapper objects: get() creates a new mapper and has the members injector set
 * its activity mapper field before returning it, so every call yields a separate instance with its
 * field already filled.
 */
package velrato.android.common.structure.domain.model.workout;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new WorkoutModelMapper on every get() call and fills its fields through the members injector.
 */
public final class WorkoutModelMapper_Factory implements Factory<WorkoutModelMapper> {
    private final MembersInjector<WorkoutModelMapper> membersInjector;

    private WorkoutModelMapper_Factory(MembersInjector<WorkoutModelMapper> membersInjector) {
        // The assert is checked only when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WorkoutModelMapper get() {
        WorkoutModelMapper instance = new WorkoutModelMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WorkoutModelMapper> create(MembersInjector<WorkoutModelMapper> membersInjector) {
        return new WorkoutModelMapper_Factory(membersInjector);
    }
}
