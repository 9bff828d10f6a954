/*
 * Dagger factory for CurrentWorkoutPlanPresenter. create() stores the members injector, and each
 * get() builds a presenter with its constructor, fills its fields through that injector and
 * returns it. Nothing is cached, so callers that need a shared presenter must keep the one they
 * get.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new CurrentWorkoutPlanPresenter and injects its fields.
 */
public final class CurrentWorkoutPlanPresenter_Factory implements Factory<CurrentWorkoutPlanPresenter> {
  private final MembersInjector<CurrentWorkoutPlanPresenter> membersInjector;

  @Override
  public final CurrentWorkoutPlanPresenter get() {
    CurrentWorkoutPlanPresenter instance = new CurrentWorkoutPlanPresenter();
    // Injection runs before the return, so the presenter's injected fields are set by the time a
    // caller uses it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CurrentWorkoutPlanPresenter_Factory(MembersInjector<CurrentWorkoutPlanPresenter> membersInjector) {
    // The null check only applies when assertions are enabled; without them, a null injector fails
    // at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CurrentWorkoutPlanPresenter> create(MembersInjector<CurrentWorkoutPlanPresenter> membersInjector) {
    return new CurrentWorkoutPlanPresenter_Factory(membersInjector);
  }
}
