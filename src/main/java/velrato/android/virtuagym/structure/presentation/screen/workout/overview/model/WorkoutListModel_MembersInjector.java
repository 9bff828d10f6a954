/*
 * Fills the three fields of a WorkoutListModel from providers handed to create: userProfile,
 * workoutDataMapper and workoutListItemMapper. Each injectMembers call asks every provider anew.
 * This class has no supertype injector, so these are the only fields it sets.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.repository.workout.WorkoutDataMapper;

/**
 * Sets the fields of a WorkoutListModel.
 */
public final class WorkoutListModel_MembersInjector implements MembersInjector<WorkoutListModel> {
    private final Provider<UserProfile2> userProfileProvider;
    private final Provider<WorkoutDataMapper> workoutDataMapperProvider;
    /**
     * Supplies the mapper that getWorkouts uses to turn each cursor row into a WorkoutPlan.
     */
    private final Provider<WorkoutListItemMapper> workoutListItemMapperProvider;

    private WorkoutListModel_MembersInjector(Provider<UserProfile2> userProfileProvider, Provider<WorkoutDataMapper> workoutDataMapperProvider, Provider<WorkoutListItemMapper> workoutListItemMapperProvider) {
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
        assert workoutDataMapperProvider != null;
        this.workoutDataMapperProvider = workoutDataMapperProvider;
        assert workoutListItemMapperProvider != null;
        this.workoutListItemMapperProvider = workoutListItemMapperProvider;
    }

    @Override
    public void injectMembers(WorkoutListModel instance) {
        // A null model is refused before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // All three fields must be set before getWorkouts is subscribed. Otherwise the deferred
        // query or the row mapping hits a null field on the subscribing thread.
        instance.userProfile = userProfileProvider.get();
        instance.workoutDataMapper = workoutDataMapperProvider.get();
        instance.workoutListItemMapper = workoutListItemMapperProvider.get();
    }

    public static MembersInjector<WorkoutListModel> create(Provider<UserProfile2> userProfileProvider, Provider<WorkoutDataMapper> workoutDataMapperProvider, Provider<WorkoutListItemMapper> workoutListItemMapperProvider) {
        return new WorkoutListModel_MembersInjector(userProfileProvider, workoutDataMapperProvider, workoutListItemMapperProvider);
    }
}
