/*
 * Supplies WorkoutDataMapper instances: get() constructs one with the no-argument constructor,
 * lets the stored members injector fill its inherited and own fields, and returns it. No instance
 * is kept, so each call gives a new mapper.
 */
package velrato.android.common.structure.domain.repository.workout;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new WorkoutDataMapper on every get() call and fills its fields through the members injector.
 */
public final class WorkoutDataMapper_Factory implements Factory<WorkoutDataMapper> {
    private final MembersInjector<WorkoutDataMapper> membersInjector;

    private WorkoutDataMapper_Factory(MembersInjector<WorkoutDataMapper> membersInjector) {
        // Enforced only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WorkoutDataMapper get() {
        WorkoutDataMapper instance = new WorkoutDataMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WorkoutDataMapper> create(MembersInjector<WorkoutDataMapper> membersInjector) {
        return new WorkoutDataMapper_Factory(membersInjector);
    }
}
