/*
 * Supplies PulseDevice objects to the dependency graph. get runs the no-argument constructor and
 * then hands the object to the members injector, so injected fields are still unset while the
 * constructor runs, and no instance is cached between calls.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.pulse;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new PulseDevice and injects its fields.
 */
public final class PulseDevice_Factory implements Factory<PulseDevice> {
  private final MembersInjector<PulseDevice> membersInjector;

  @Override
  public final PulseDevice get() {
    PulseDevice instance = new PulseDevice();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PulseDevice_Factory(MembersInjector<PulseDevice> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PulseDevice> create(MembersInjector<PulseDevice> membersInjector) {
    return new PulseDevice_Factory(membersInjector);
  }
}
