/*
 * Dagger factory whose get makes a new CoachClientMapper on each call and injects its members
 * before returning it, so no mapper instance is shared.
 */
package velrato.android.virtuagym.structure.domain.model.coach.client;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientMapper_Factory implements Factory<CoachClientMapper> {
  /**
   * Set once in the constructor and used by each get.
   */
  private final MembersInjector<CoachClientMapper> membersInjector;

  @Override
  public CoachClientMapper get() {
    CoachClientMapper instance = new CoachClientMapper();
    // Injection follows construction, so the mapper is complete before it is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachClientMapper_Factory(MembersInjector<CoachClientMapper> membersInjector) {
    // The assert only runs when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The only way to build the factory, since its constructor is private.
   */
  public static Factory<CoachClientMapper> create(MembersInjector<CoachClientMapper> membersInjector) {
    return new CoachClientMapper_Factory(membersInjector);
  }
}
