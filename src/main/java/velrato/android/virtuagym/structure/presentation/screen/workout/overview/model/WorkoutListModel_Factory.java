/*
 * Supplies WorkoutListModel objects to dagger. create is the only entry point. get() builds the
 * model with its no-argument constructor and then has the injector fill it, because getWorkouts
 * reads fields that the constructor leaves null.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new WorkoutListModel on every get() call and fills its fields through the members injector.
 */
public final class WorkoutListModel_Factory implements Factory<WorkoutListModel> {
    private final MembersInjector<WorkoutListModel> membersInjector;

    private WorkoutListModel_Factory(MembersInjector<WorkoutListModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WorkoutListModel get() {
        // A fresh model on every call. Separate callers do not share a model through this factory.
        WorkoutListModel instance = new WorkoutListModel();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WorkoutListModel> create(MembersInjector<WorkoutListModel> membersInjector) {
        return new WorkoutListModel_Factory(membersInjector);
    }
}
