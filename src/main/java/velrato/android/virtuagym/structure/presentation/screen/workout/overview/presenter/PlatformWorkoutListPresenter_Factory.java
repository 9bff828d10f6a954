/*
 * Supplies PlatformWorkoutListPresenter objects to dagger. The private constructor leaves create
 * as the only way in. Each get() constructs a presenter and then injects it, because
 * workoutListModel is null after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new PlatformWorkoutListPresenter on every get() call and fills its fields through the members injector.
 */
public final class PlatformWorkoutListPresenter_Factory implements Factory<PlatformWorkoutListPresenter> {
    private final MembersInjector<PlatformWorkoutListPresenter> membersInjector;

    private PlatformWorkoutListPresenter_Factory(MembersInjector<PlatformWorkoutListPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PlatformWorkoutListPresenter get() {
        // Without the injection on the next line, getWorkouts would fail on a null
        // workoutListModel.
        PlatformWorkoutListPresenter instance = new PlatformWorkoutListPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PlatformWorkoutListPresenter> create(MembersInjector<PlatformWorkoutListPresenter> membersInjector) {
        return new PlatformWorkoutListPresenter_Factory(membersInjector);
    }
}
