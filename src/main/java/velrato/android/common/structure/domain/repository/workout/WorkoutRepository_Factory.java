/*
 * Supplies WorkoutRepository instances: get() constructs one and runs the stored members injector
 * so that its database handle and collaborators are set, then returns it. Nothing is cached, so
 * each call gives a separate repository.
 */
package velrato.android.common.structure.domain.repository.workout;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new WorkoutRepository on every get() call and fills its fields through the members injector.
 */
public final class WorkoutRepository_Factory implements Factory<WorkoutRepository> {
    private final MembersInjector<WorkoutRepository> membersInjector;

    private WorkoutRepository_Factory(MembersInjector<WorkoutRepository> membersInjector) {
        // Enforced only when assertions are enabled; otherwise a null injector fails at the first
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WorkoutRepository get() {
        WorkoutRepository instance = new WorkoutRepository();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WorkoutRepository> create(MembersInjector<WorkoutRepository> membersInjector) {
        return new WorkoutRepository_Factory(membersInjector);
    }
}
