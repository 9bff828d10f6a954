package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new presenter and injects its fields.
 */
public final class CoachClientDashboardPresenter_Factory implements Factory<CoachClientDashboardPresenter> {
  private final MembersInjector<CoachClientDashboardPresenter> membersInjector;

  @Override
  public CoachClientDashboardPresenter get() {
    CoachClientDashboardPresenter instance = new CoachClientDashboardPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachClientDashboardPresenter_Factory(MembersInjector<CoachClientDashboardPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CoachClientDashboardPresenter> create(MembersInjector<CoachClientDashboardPresenter> membersInjector) {
    return new CoachClientDashboardPresenter_Factory(membersInjector);
  }
}
