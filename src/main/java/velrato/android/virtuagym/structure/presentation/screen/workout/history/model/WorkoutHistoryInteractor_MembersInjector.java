/*
 * Sets WorkoutHistoryInteractor.repository from its provider, taking a new get() on every
 * injectMembers call. Interactors share a repository only if the provider returns the same one.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a WorkoutHistoryInteractor, one provider each.
 */
public final class WorkoutHistoryInteractor_MembersInjector implements MembersInjector<WorkoutHistoryInteractor> {
  private final Provider<WorkoutHistoryRepository> repositoryProvider;

  @Override
  public final void injectMembers(WorkoutHistoryInteractor instance) {
    // A null instance fails at once with an explicit message, before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  private WorkoutHistoryInteractor_MembersInjector(Provider<WorkoutHistoryRepository> repositoryProvider) {
    // The assert checks only when assertions are enabled. Otherwise a null provider surfaces at
    // the first injection.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WorkoutHistoryInteractor> create(Provider<WorkoutHistoryRepository> repositoryProvider) {
    return new WorkoutHistoryInteractor_MembersInjector(repositoryProvider);
  }
}
