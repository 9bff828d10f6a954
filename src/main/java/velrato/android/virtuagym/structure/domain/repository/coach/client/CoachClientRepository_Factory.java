/*
 * Supplies CoachClientRepository objects. Each get creates a new repository and runs the members
 * injector on it, which fills the DatabaseAccessor fields and the mapper before the repository is
 * handed out, so getClients finds its mapper set.
 */
package velrato.android.virtuagym.structure.domain.repository.coach.client;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientRepository_Factory implements Factory<CoachClientRepository> {
  private final MembersInjector<CoachClientRepository> membersInjector;

  @Override
  public CoachClientRepository get() {
    CoachClientRepository instance = new CoachClientRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachClientRepository_Factory(MembersInjector<CoachClientRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CoachClientRepository> create(MembersInjector<CoachClientRepository> membersInjector) {
    return new CoachClientRepository_Factory(membersInjector);
  }
}
