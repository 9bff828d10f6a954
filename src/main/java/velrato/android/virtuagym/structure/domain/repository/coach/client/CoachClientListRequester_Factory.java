/*
 * Supplies CoachClientListRequester objects through create. get builds a new requester each time
 * and runs the members injector on it before returning, so callers receive an injected instance
 * and never a shared one.
 */
package velrato.android.virtuagym.structure.domain.repository.coach.client;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientListRequester_Factory implements Factory<CoachClientListRequester> {
  private final MembersInjector<CoachClientListRequester> membersInjector;

  @Override
  public CoachClientListRequester get() {
    CoachClientListRequester instance = new CoachClientListRequester();
    // Injection happens after construction, so the constructor cannot rely on injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachClientListRequester_Factory(MembersInjector<CoachClientListRequester> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CoachClientListRequester> create(MembersInjector<CoachClientListRequester> membersInjector) {
    return new CoachClientListRequester_Factory(membersInjector);
  }
}
