/*
 * Supplies WorkoutHistoryRepository instances to Dagger. The no-argument constructor runs, then
 * the members injector sets the injected fields before get() returns the repository.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new WorkoutHistoryRepository and injects its fields.
 */
public final class WorkoutHistoryRepository_Factory implements Factory<WorkoutHistoryRepository> {
  private final MembersInjector<WorkoutHistoryRepository> membersInjector;

  @Override
  public final WorkoutHistoryRepository get() {
    WorkoutHistoryRepository instance = new WorkoutHistoryRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WorkoutHistoryRepository_Factory(MembersInjector<WorkoutHistoryRepository> membersInjector) {
    // The assert checks only when assertions are enabled. Otherwise a null injector is stored and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WorkoutHistoryRepository> create(MembersInjector<WorkoutHistoryRepository> membersInjector) {
    return new WorkoutHistoryRepository_Factory(membersInjector);
  }
}
