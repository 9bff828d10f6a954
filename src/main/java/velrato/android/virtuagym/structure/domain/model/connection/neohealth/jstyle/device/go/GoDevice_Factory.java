/*
 * Supplies GoDevice instances for injection. Each get() returns a new object, but every GoDevice
 * reads and writes the same "device.neo_health_go" settings, so all instances share one pairing
 * and sync state.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new GoDevice and injects its fields.
 */
public final class GoDevice_Factory implements Factory<GoDevice> {
  private final MembersInjector<GoDevice> membersInjector;

  @Override
  public final GoDevice get() {
    GoDevice instance = new GoDevice();
    // Injection runs after the constructor has fixed the settings prefix.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private GoDevice_Factory(MembersInjector<GoDevice> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<GoDevice> create(MembersInjector<GoDevice> membersInjector) {
    return new GoDevice_Factory(membersInjector);
  }
}
