/*
 * Supplies MyWorkoutListPresenter objects to dagger. get() builds each presenter and passes it
 * through the members injector before returning it, so its model and navigator fields are never
 * returned unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new MyWorkoutListPresenter on every get() call and fills its fields through the members injector.
 */
public final class MyWorkoutListPresenter_Factory implements Factory<MyWorkoutListPresenter> {
    private final MembersInjector<MyWorkoutListPresenter> membersInjector;

    private MyWorkoutListPresenter_Factory(MembersInjector<MyWorkoutListPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MyWorkoutListPresenter get() {
        // A new presenter on every call. The factory keeps no instance between calls.
        MyWorkoutListPresenter instance = new MyWorkoutListPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MyWorkoutListPresenter> create(MembersInjector<MyWorkoutListPresenter> membersInjector) {
        return new MyWorkoutListPresenter_Factory(membersInjector);
    }
}
