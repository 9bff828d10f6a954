/*
 * Supplies WorkoutHistoryInteractor instances to Dagger. The no-argument constructor runs, then
 * the members injector sets the repository field before get() returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new WorkoutHistoryInteractor and injects its fields.
 */
public final class WorkoutHistoryInteractor_Factory implements Factory<WorkoutHistoryInteractor> {
  private final MembersInjector<WorkoutHistoryInteractor> membersInjector;

  @Override
  public final WorkoutHistoryInteractor get() {
    WorkoutHistoryInteractor instance = new WorkoutHistoryInteractor();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WorkoutHistoryInteractor_Factory(MembersInjector<WorkoutHistoryInteractor> membersInjector) {
    // The assert checks only when assertions are enabled. Otherwise a null injector is stored and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WorkoutHistoryInteractor> create(MembersInjector<WorkoutHistoryInteractor> membersInjector) {
    return new WorkoutHistoryInteractor_Factory(membersInjector);
  }
}
