/*
 * Dagger factory for ActionBarView: create() wraps a members injector, and get() calls the public
 * no-argument constructor and then injectMembers(). Every get() returns a fresh, unshared view.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionbar;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ActionBarView and injects its fields.
 */
public final class ActionBarView_Factory implements Factory<ActionBarView> {
  private final MembersInjector<ActionBarView> membersInjector;

  @Override
  public final ActionBarView get() {
    ActionBarView instance = new ActionBarView();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActionBarView_Factory(MembersInjector<ActionBarView> membersInjector) {
    // Checked only when JVM assertions are enabled; otherwise a null injector surfaces at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActionBarView> create(MembersInjector<ActionBarView> membersInjector) {
    return new ActionBarView_Factory(membersInjector);
  }
}
