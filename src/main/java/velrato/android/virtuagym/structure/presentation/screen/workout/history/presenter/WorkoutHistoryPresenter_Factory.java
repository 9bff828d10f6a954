/*
 * Supplies WorkoutHistoryPresenter objects to dagger: create wraps a members injector, and get()
 * pairs a no-argument construction with that injector, so no caller receives a presenter whose
 * injected fields are still unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new WorkoutHistoryPresenter and injects its fields.
 */
public final class WorkoutHistoryPresenter_Factory implements Factory<WorkoutHistoryPresenter> {
  /**
   * Does all of the field filling. This factory adds nothing beyond the constructor call.
   */
  private final MembersInjector<WorkoutHistoryPresenter> membersInjector;

  @Override
  public final WorkoutHistoryPresenter get() {
    WorkoutHistoryPresenter instance = new WorkoutHistoryPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WorkoutHistoryPresenter_Factory(MembersInjector<WorkoutHistoryPresenter> membersInjector) {
    // Runs only when Java assertions are enabled. Otherwise a null injector goes unnoticed until
    // the first get() throws NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WorkoutHistoryPresenter> create(MembersInjector<WorkoutHistoryPresenter> membersInjector) {
    return new WorkoutHistoryPresenter_Factory(membersInjector);
  }
}
