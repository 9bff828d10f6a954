/*
 * Supplies MyWorkoutListModel objects to dagger. The private constructor leaves create as the only
 * entry point, and get() must construct before injecting because the model takes nothing through
 * its constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new MyWorkoutListModel on every get() call and fills its fields through the members injector.
 */
public final class MyWorkoutListModel_Factory implements Factory<MyWorkoutListModel> {
    private final MembersInjector<MyWorkoutListModel> membersInjector;

    private MyWorkoutListModel_Factory(MembersInjector<MyWorkoutListModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MyWorkoutListModel get() {
        // At this point both the supertype's fields and the model's own fields are still null.
        // They are filled only by the next line.
        MyWorkoutListModel instance = new MyWorkoutListModel();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MyWorkoutListModel> create(MembersInjector<MyWorkoutListModel> membersInjector) {
        return new MyWorkoutListModel_Factory(membersInjector);
    }
}
