/*
 * Fills a ClubWorkoutListPresenter by first running the supertype injector handed to create and
 * then setting workoutListModel from its provider. A fresh model is taken from the provider on
 * every call. That model is the source for the club list's query.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModel;

/**
 * Sets the fields of a ClubWorkoutListPresenter, after its supertype's.
 */
public final class ClubWorkoutListPresenter_MembersInjector implements MembersInjector<ClubWorkoutListPresenter> {
    private final MembersInjector<? super ClubWorkoutListPresenter> supertypeInjector;
    private final Provider<WorkoutListModel> workoutListModelProvider;

    private ClubWorkoutListPresenter_MembersInjector(MembersInjector<? super ClubWorkoutListPresenter> supertypeInjector, Provider<WorkoutListModel> workoutListModelProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert workoutListModelProvider != null;
        this.workoutListModelProvider = workoutListModelProvider;
    }

    @Override
    public void injectMembers(ClubWorkoutListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs before workoutListModel is set, so whatever the supertype injector fills is in
        // place first. A null instance has already been rejected above.
        supertypeInjector.injectMembers(instance);
        instance.workoutListModel = workoutListModelProvider.get();
    }

    public static MembersInjector<ClubWorkoutListPresenter> create(MembersInjector<? super ClubWorkoutListPresenter> supertypeInjector, Provider<WorkoutListModel> workoutListModelProvider) {
        return new ClubWorkoutListPresenter_MembersInjector(supertypeInjector, workoutListModelProvider);
    }
}
