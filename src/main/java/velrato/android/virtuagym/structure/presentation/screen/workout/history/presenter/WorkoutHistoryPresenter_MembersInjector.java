/*
 * Fills the two injected fields of a WorkoutHistoryPresenter. repository comes from a
 * WorkoutHistoryInteractor provider and planManager from a Navigator provider. create stores both
 * providers once, and each injectMembers call asks each provider again, so whether two presenters
 * share an interactor or navigator depends on how those providers are scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryInteractor;
import javax.inject.Provider;

/**
 * Sets the injected fields of a WorkoutHistoryPresenter, one provider each.
 */
public final class WorkoutHistoryPresenter_MembersInjector implements MembersInjector<WorkoutHistoryPresenter> {
  private final Provider<WorkoutHistoryInteractor> repositoryProvider;
  private final Provider<Navigator> planManagerProvider;

  @Override
  public final void injectMembers(WorkoutHistoryPresenter instance) {
    // Fails at once with a message about injection, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes need these fields to be visible to this class in the same package, so
    // making them private would break injection.
    instance.repository = repositoryProvider.get();
    instance.planManager = planManagerProvider.get();
  }

  private WorkoutHistoryPresenter_MembersInjector(Provider<WorkoutHistoryInteractor> repositoryProvider, Provider<Navigator> planManagerProvider) {
    // Both null checks run only when assertions are enabled. Otherwise a null provider fails
    // later, inside injectMembers.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert planManagerProvider != null;
    this.planManagerProvider = planManagerProvider;
  }

  public static MembersInjector<WorkoutHistoryPresenter> create(Provider<WorkoutHistoryInteractor> repositoryProvider, Provider<Navigator> planManagerProvider) {
    return new WorkoutHistoryPresenter_MembersInjector(repositoryProvider, planManagerProvider);
  }
}
