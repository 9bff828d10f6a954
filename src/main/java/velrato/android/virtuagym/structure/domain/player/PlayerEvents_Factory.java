/*
 * Supplies PlayerEvents objects. The private constructor is reached only through create. get calls
 * the no-argument constructor and then the members injector, and nothing is cached, so two get
 * calls return two distinct PlayerEvents objects.
 */
package velrato.android.virtuagym.structure.domain.player;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new PlayerEvents and injects its fields; the events themselves are shared.
 */
public final class PlayerEvents_Factory implements Factory<PlayerEvents> {
  private final MembersInjector<PlayerEvents> membersInjector;

  @Override
  public final PlayerEvents get() {
    PlayerEvents instance = new PlayerEvents();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlayerEvents_Factory(MembersInjector<PlayerEvents> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlayerEvents> create(MembersInjector<PlayerEvents> membersInjector) {
    return new PlayerEvents_Factory(membersInjector);
  }
}
