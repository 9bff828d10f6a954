/*
 * Supplies WorkoutListAdapter instances through Dagger's Factory interface. It constructs each one
 * with the no-argument constructor, then runs the members injector on it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new WorkoutListAdapter on every get() call and fills its fields through the members injector.
 */
public final class WorkoutListAdapter_Factory implements Factory<WorkoutListAdapter> {
    private final MembersInjector<WorkoutListAdapter> membersInjector;

    private WorkoutListAdapter_Factory(MembersInjector<WorkoutListAdapter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WorkoutListAdapter get() {
        WorkoutListAdapter instance = new WorkoutListAdapter();
        // Injection runs before the adapter is returned, so callers never receive an unfilled
        // instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WorkoutListAdapter> create(MembersInjector<WorkoutListAdapter> membersInjector) {
        return new WorkoutListAdapter_Factory(membersInjector);
    }
}
