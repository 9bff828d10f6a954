/*
 * Supplies CoachHomeAccountPresenter instances for injection. get() builds each one with the
 * no-argument constructor and then has the members injector fill it, so each call returns a
 * separate presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new presenter and injects its navigator, user and mailer.
 */
public final class CoachHomeAccountPresenter_Factory implements Factory<CoachHomeAccountPresenter> {
  private final MembersInjector<CoachHomeAccountPresenter> membersInjector;

  @Override
  public CoachHomeAccountPresenter get() {
    CoachHomeAccountPresenter instance = new CoachHomeAccountPresenter();
    // Fields are set after construction, so the presenter's constructor cannot use them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachHomeAccountPresenter_Factory(MembersInjector<CoachHomeAccountPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The constructor is private, so this is the only way to make the factory.
   */
  public static Factory<CoachHomeAccountPresenter> create(MembersInjector<CoachHomeAccountPresenter> membersInjector) {
    return new CoachHomeAccountPresenter_Factory(membersInjector);
  }
}
