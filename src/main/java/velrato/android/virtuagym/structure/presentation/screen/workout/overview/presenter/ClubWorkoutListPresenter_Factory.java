/*
 * Supplies ClubWorkoutListPresenter objects to dagger. get() constructs the presenter and then
 * injects it, so both its own workoutListModel and whatever its supertype injector fills are set
 * before it is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new ClubWorkoutListPresenter on every get() call and fills its fields through the members injector.
 */
public final class ClubWorkoutListPresenter_Factory implements Factory<ClubWorkoutListPresenter> {
    private final MembersInjector<ClubWorkoutListPresenter> membersInjector;

    private ClubWorkoutListPresenter_Factory(MembersInjector<ClubWorkoutListPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ClubWorkoutListPresenter get() {
        // Uses the no-argument constructor. workoutListModel stays null until the next line, so
        // getWorkouts must not run before injection.
        ClubWorkoutListPresenter instance = new ClubWorkoutListPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ClubWorkoutListPresenter> create(MembersInjector<ClubWorkoutListPresenter> membersInjector) {
        return new ClubWorkoutListPresenter_Factory(membersInjector);
    }
}
