/*
 * Fills the two injected fields of an existing MyWorkoutsModel from providers: create() keeps the
 * providers, and each injectMembers call asks each provider once and writes the result into the
 * model's package-private fields.
 */
package velrato.android.common.structure.domain.model.workout;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.repository.workout.WorkoutDataMapper;
import velrato.android.common.structure.presentation.resource.Preferences;

/**
 * Sets the fields of a MyWorkoutsModel.
 */
public final class MyWorkoutsModel_MembersInjector implements MembersInjector<MyWorkoutsModel> {
    private final Provider<WorkoutDataMapper> workoutDataMapperProvider;
    private final Provider<Preferences> preferencesProvider;

    private MyWorkoutsModel_MembersInjector(Provider<WorkoutDataMapper> workoutDataMapperProvider, Provider<Preferences> preferencesProvider) {
        assert workoutDataMapperProvider != null;
        this.workoutDataMapperProvider = workoutDataMapperProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(MyWorkoutsModel instance) {
        // Rejects null with an explicit NullPointerException before touching either provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider anew, so whether models share a mapper or preferences
        // object depends on how the provider is bound.
        instance.workoutDataMapper = workoutDataMapperProvider.get();
        instance.preferences = preferencesProvider.get();
    }

    public static MembersInjector<MyWorkoutsModel> create(Provider<WorkoutDataMapper> workoutDataMapperProvider, Provider<Preferences> preferencesProvider) {
        return new MyWorkoutsModel_MembersInjector(workoutDataMapperProvider, preferencesProvider);
    }
}
