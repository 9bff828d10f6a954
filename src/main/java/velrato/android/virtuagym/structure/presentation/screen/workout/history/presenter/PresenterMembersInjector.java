/*
 * Dagger members injector for WorkoutHistoryPresenter. Each injectMembers call takes one
 * WorkoutHistoryInteractor and one Navigator from its two providers and stores them in the
 * presenter's repository and planManager fields. A null presenter throws before either provider is
 * asked. create is the factory entry point, and the constructor's asserts take effect only when
 * Java assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryInteractor;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<WorkoutHistoryPresenter> {
    private final Provider<WorkoutHistoryInteractor> repositoryProvider;
    private final Provider<Navigator> planManagerProvider;

    @Override
    public void injectMembers(WorkoutHistoryPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = repositoryProvider.get();
            instance.planManager = planManagerProvider.get();
        }
    }

    public static MembersInjector<WorkoutHistoryPresenter>
    create(Provider<WorkoutHistoryInteractor> repositoryProvider, Provider<Navigator> planManagerProvider) {
        return new PresenterMembersInjector(repositoryProvider, planManagerProvider);
    }

    private PresenterMembersInjector(
            Provider<WorkoutHistoryInteractor> repositoryProvider,
            Provider<Navigator> planManagerProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert planManagerProvider != null;
        this.planManagerProvider = planManagerProvider;
    }
}
