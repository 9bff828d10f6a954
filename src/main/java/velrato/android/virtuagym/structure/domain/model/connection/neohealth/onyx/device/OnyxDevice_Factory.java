/*
 * Supplies OnyxDevice instances for injection. Each get() returns a new object, but all of them
 * share the "device.neo_health_onyx" settings and therefore one pairing and sync state.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new OnyxDevice and injects its fields.
 */
public final class OnyxDevice_Factory implements Factory<OnyxDevice> {
  private final MembersInjector<OnyxDevice> membersInjector;

  @Override
  public final OnyxDevice get() {
    // The constructor fixes the prefix before injection fills any fields.
    OnyxDevice instance = new OnyxDevice();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private OnyxDevice_Factory(MembersInjector<OnyxDevice> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<OnyxDevice> create(MembersInjector<OnyxDevice> membersInjector) {
    return new OnyxDevice_Factory(membersInjector);
  }
}
