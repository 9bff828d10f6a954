/*
 * Supplies OneDevice instances for injection. Each get() makes a new object over the
 * "device.neo_health_one" settings, so all instances see the same One band pairing and sync state.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new OneDevice and injects its fields.
 */
public final class OneDevice_Factory implements Factory<OneDevice> {
  private final MembersInjector<OneDevice> membersInjector;

  @Override
  public final OneDevice get() {
    OneDevice instance = new OneDevice();
    // Fields are injected only after the constructor has fixed the prefix.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private OneDevice_Factory(MembersInjector<OneDevice> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<OneDevice> create(MembersInjector<OneDevice> membersInjector) {
    return new OneDevice_Factory(membersInjector);
  }
}
