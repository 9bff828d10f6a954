/*
 * Supplies adapters for injection. Every get() makes a new adapter and runs the members injector
 * on it before returning it, so each caller gets its own list state.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientListAdapter_Factory implements Factory<CoachClientListAdapter> {
  private final MembersInjector<CoachClientListAdapter> membersInjector;

  @Override
  public CoachClientListAdapter get() {
    CoachClientListAdapter instance = new CoachClientListAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachClientListAdapter_Factory(MembersInjector<CoachClientListAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Public entry point, since the constructor is private; its assert on the injector runs only
   * with assertions enabled.
   */
  public static Factory<CoachClientListAdapter> create(MembersInjector<CoachClientListAdapter> membersInjector) {
    return new CoachClientListAdapter_Factory(membersInjector);
  }
}
