/*
 * Fills a WorkoutHistoryRepository in two stages: the Repository supertype's fields through its
 * own injector, then userSession and planCardSource. planCardSource is the PlanInstanceMapper that
 * FirstRowItemMapper wraps in a CursorListMapper to read the current plan card. Every
 * injectMembers call takes one get() from each provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.mapper.PlanInstanceMapper;

/**
 * Injects the members of Repository first, then the session and the row mapper.
 */
public final class WorkoutHistoryRepository_MembersInjector implements MembersInjector<WorkoutHistoryRepository> {
  private final MembersInjector<Repository> supertypeInjector;
  private final Provider<UserProfile2> userSessionProvider;
  private final Provider<PlanInstanceMapper> planCardSourceProvider;

  @Override
  public void injectMembers(WorkoutHistoryRepository instance) {
    // A null instance fails at once with an explicit message, before any injector or provider
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the subclass's own, so both groups are in place when
    // injectMembers returns.
    supertypeInjector.injectMembers(instance);
    instance.userSession = userSessionProvider.get();
    instance.planCardSource = planCardSourceProvider.get();
  }

  private WorkoutHistoryRepository_MembersInjector(MembersInjector<Repository> supertypeInjector,
      Provider<UserProfile2> userSessionProvider, Provider<PlanInstanceMapper> planCardSourceProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null injector or provider
    // surfaces at the first injection instead.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert planCardSourceProvider != null;
    this.planCardSourceProvider = planCardSourceProvider;
  }

  public static MembersInjector<WorkoutHistoryRepository> create(MembersInjector<Repository> supertypeInjector,
      Provider<UserProfile2> userSessionProvider, Provider<PlanInstanceMapper> planCardSourceProvider) {
    return new WorkoutHistoryRepository_MembersInjector(supertypeInjector, userSessionProvider, planCardSourceProvider);
  }
}
