/*
 * Supplies WorkoutDetailPresenter instances to Dagger. Each get() runs the no-argument constructor
 * and then the stored members injector, so the injected fields are set before the presenter leaves
 * the factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new WorkoutDetailPresenter and injects its fields.
 */
public final class WorkoutDetailPresenter_Factory implements Factory<WorkoutDetailPresenter> {
  private final MembersInjector<WorkoutDetailPresenter> membersInjector;

  @Override
  public final WorkoutDetailPresenter get() {
    WorkoutDetailPresenter instance = new WorkoutDetailPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WorkoutDetailPresenter_Factory(MembersInjector<WorkoutDetailPresenter> membersInjector) {
    // The assert checks only when assertions are enabled. Otherwise a null injector is stored and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WorkoutDetailPresenter> create(MembersInjector<WorkoutDetailPresenter> membersInjector) {
    return new WorkoutDetailPresenter_Factory(membersInjector);
  }
}
