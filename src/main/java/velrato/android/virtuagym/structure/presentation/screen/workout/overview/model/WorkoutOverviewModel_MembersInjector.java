/*
 * Sets the one injected field of a WorkoutOverviewModel, userProfile, from the provider handed to
 * create. A null model is refused before the provider is asked.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;

/**
 * Sets the fields of a WorkoutOverviewModel.
 */
public final class WorkoutOverviewModel_MembersInjector implements MembersInjector<WorkoutOverviewModel> {
    private final Provider<UserProfile2> userProfileProvider;

    private WorkoutOverviewModel_MembersInjector(Provider<UserProfile2> userProfileProvider) {
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void injectMembers(WorkoutOverviewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A fresh provider value on each call. Whether the profile is shared depends on the
        // provider's scope.
        instance.userProfile = userProfileProvider.get();
    }

    public static MembersInjector<WorkoutOverviewModel> create(Provider<UserProfile2> userProfileProvider) {
        return new WorkoutOverviewModel_MembersInjector(userProfileProvider);
    }
}
