/*
 * Fills a MyWorkoutListModel in two stages. The supertype injector handed to create runs first,
 * and then this class writes myWorkoutsModel and workoutRepository from their providers. A fresh
 * value is taken from each provider on every call.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.workout.MyWorkoutsModel;
import velrato.android.common.structure.domain.repository.workout.WorkoutRepository;

/**
 * Sets the fields of a MyWorkoutListModel, after its supertype's.
 */
public final class MyWorkoutListModel_MembersInjector implements MembersInjector<MyWorkoutListModel> {
    /**
     * Declared with "? super", so it may be any injector able to fill a MyWorkoutListModel or one
     * of its supertypes. It owns every field above this class.
     */
    private final MembersInjector<? super MyWorkoutListModel> supertypeInjector;
    private final Provider<MyWorkoutsModel> myWorkoutsModelProvider;
    private final Provider<WorkoutRepository> workoutRepositoryProvider;

    private MyWorkoutListModel_MembersInjector(MembersInjector<? super MyWorkoutListModel> supertypeInjector, Provider<MyWorkoutsModel> myWorkoutsModelProvider, Provider<WorkoutRepository> workoutRepositoryProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert myWorkoutsModelProvider != null;
        this.myWorkoutsModelProvider = myWorkoutsModelProvider;
        assert workoutRepositoryProvider != null;
        this.workoutRepositoryProvider = workoutRepositoryProvider;
    }

    @Override
    public void injectMembers(MyWorkoutListModel instance) {
        // The null check comes before the supertype call, so a null instance is never passed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs before the subclass's own fields are set, so anything the supertype injector fills
        // is already in place when myWorkoutsModel and workoutRepository are assigned.
        supertypeInjector.injectMembers(instance);
        instance.myWorkoutsModel = myWorkoutsModelProvider.get();
        instance.workoutRepository = workoutRepositoryProvider.get();
    }

    public static MembersInjector<MyWorkoutListModel> create(MembersInjector<? super MyWorkoutListModel> supertypeInjector, Provider<MyWorkoutsModel> myWorkoutsModelProvider, Provider<WorkoutRepository> workoutRepositoryProvider) {
        return new MyWorkoutListModel_MembersInjector(supertypeInjector, myWorkoutsModelProvider, workoutRepositoryProvider);
    }
}
