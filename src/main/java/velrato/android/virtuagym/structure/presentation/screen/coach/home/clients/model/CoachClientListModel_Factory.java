package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientListModel_Factory implements Factory<CoachClientListModel> {
  private final MembersInjector<CoachClientListModel> membersInjector;

  @Override
  public CoachClientListModel get() {
    CoachClientListModel instance = new CoachClientListModel();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachClientListModel_Factory(MembersInjector<CoachClientListModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CoachClientListModel> create(MembersInjector<CoachClientListModel> membersInjector) {
    return new CoachClientListModel_Factory(membersInjector);
  }
}
