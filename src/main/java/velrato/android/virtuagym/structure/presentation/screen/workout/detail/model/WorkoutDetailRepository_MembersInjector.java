/*
 * Fills a WorkoutDetailRepository's two injected fields from Dagger providers, one get() per field
 * on every injectMembers call. Whether repositories share the same plan repository or queries
 * object therefore depends on how those providers are scoped. A factory such as
 * WorkoutDetailRepository_Factory runs this right after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.model;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.repository.workoutplan.WorkoutPlanRepository;

/**
 * Sets the plan definition source and the exercise queries; plan stays unset until loading.
 */
public final class WorkoutDetailRepository_MembersInjector implements MembersInjector<WorkoutDetailRepository> {
  private final Provider<WorkoutPlanRepository> planDefinitionRepositoryProvider;
  private final Provider<WorkoutDetailQueries> queriesProvider;

  @Override
  public void injectMembers(WorkoutDetailRepository instance) {
    // A null instance fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planDefinitionRepository = planDefinitionRepositoryProvider.get();
    instance.queries = queriesProvider.get();
  }

  private WorkoutDetailRepository_MembersInjector(Provider<WorkoutPlanRepository> planDefinitionRepositoryProvider,
      Provider<WorkoutDetailQueries> queriesProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider surfaces at
    // the first injection instead.
    assert planDefinitionRepositoryProvider != null;
    this.planDefinitionRepositoryProvider = planDefinitionRepositoryProvider;
    assert queriesProvider != null;
    this.queriesProvider = queriesProvider;
  }

  public static MembersInjector<WorkoutDetailRepository> create(Provider<WorkoutPlanRepository> planDefinitionRepositoryProvider,
      Provider<WorkoutDetailQueries> queriesProvider) {
    return new WorkoutDetailRepository_MembersInjector(planDefinitionRepositoryProvider, queriesProvider);
  }
}
