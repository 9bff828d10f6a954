/*
 * Fills a PlatformWorkoutListPresenter. The supertype injector handed to create runs first, and
 * then workoutListModel is set from its provider. A fresh model is taken from the provider on
 * every call.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModel;

/**
 * Sets the fields of a PlatformWorkoutListPresenter, after its supertype's.
 */
public final class PlatformWorkoutListPresenter_MembersInjector implements MembersInjector<PlatformWorkoutListPresenter> {
    private final MembersInjector<? super PlatformWorkoutListPresenter> supertypeInjector;
    private final Provider<WorkoutListModel> workoutListModelProvider;

    private PlatformWorkoutListPresenter_MembersInjector(MembersInjector<? super PlatformWorkoutListPresenter> supertypeInjector, Provider<WorkoutListModel> workoutListModelProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert workoutListModelProvider != null;
        this.workoutListModelProvider = workoutListModelProvider;
    }

    @Override
    public void injectMembers(PlatformWorkoutListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype's injection comes first, so whatever it fills is in place before this
        // class's own field is assigned.
        supertypeInjector.injectMembers(instance);
        instance.workoutListModel = workoutListModelProvider.get();
    }

    public static MembersInjector<PlatformWorkoutListPresenter> create(MembersInjector<? super PlatformWorkoutListPresenter> supertypeInjector, Provider<WorkoutListModel> workoutListModelProvider) {
        return new PlatformWorkoutListPresenter_MembersInjector(supertypeInjector, workoutListModelProvider);
    }
}
