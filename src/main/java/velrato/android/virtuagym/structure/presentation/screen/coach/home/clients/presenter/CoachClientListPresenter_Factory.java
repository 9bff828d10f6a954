/*
 * Supplies presenters for injection. Each get() builds a fresh presenter and lets the members
 * injector fill its fields, so callers never share an instance through this factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientListPresenter_Factory implements Factory<CoachClientListPresenter> {
  private final MembersInjector<CoachClientListPresenter> membersInjector;

  @Override
  public CoachClientListPresenter get() {
    CoachClientListPresenter instance = new CoachClientListPresenter();
    // Fields are set after construction, because the presenter has only a no-argument constructor
    // and package-private fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachClientListPresenter_Factory(MembersInjector<CoachClientListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The public route, since the constructor is private.
   */
  public static Factory<CoachClientListPresenter> create(MembersInjector<CoachClientListPresenter> membersInjector) {
    return new CoachClientListPresenter_Factory(membersInjector);
  }
}
