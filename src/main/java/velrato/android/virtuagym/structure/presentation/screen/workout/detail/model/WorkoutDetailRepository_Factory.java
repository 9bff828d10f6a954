/*
 * Supplies WorkoutDetailRepository instances to Dagger. The no-argument constructor runs first,
 * then the stored members injector fills the injected fields, so get() never returns a repository
 * whose injected fields are still unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new WorkoutDetailRepository and injects its fields.
 */
public final class WorkoutDetailRepository_Factory implements Factory<WorkoutDetailRepository> {
  private final MembersInjector<WorkoutDetailRepository> membersInjector;

  @Override
  public final WorkoutDetailRepository get() {
    WorkoutDetailRepository instance = new WorkoutDetailRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WorkoutDetailRepository_Factory(MembersInjector<WorkoutDetailRepository> membersInjector) {
    // The assert checks only when assertions are enabled. Otherwise a null injector is stored and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WorkoutDetailRepository> create(MembersInjector<WorkoutDetailRepository> membersInjector) {
    return new WorkoutDetailRepository_Factory(membersInjector);
  }
}
