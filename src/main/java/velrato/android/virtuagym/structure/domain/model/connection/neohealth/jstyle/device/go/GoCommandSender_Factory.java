/*
 * Supplies GoCommandSender instances for injection. get() uses the no-argument constructor, so
 * each sender writes through a new GoDevice that reads the Go band's stored address; injected
 * fields are filled after that.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new GoCommandSender and injects its fields.
 */
public final class GoCommandSender_Factory implements Factory<GoCommandSender> {
  private final MembersInjector<GoCommandSender> membersInjector;

  @Override
  public final GoCommandSender get() {
    GoCommandSender instance = new GoCommandSender();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private GoCommandSender_Factory(MembersInjector<GoCommandSender> membersInjector) {
    // When assertions are off, a null injector passes here and fails only when get() calls
    // injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<GoCommandSender> create(MembersInjector<GoCommandSender> membersInjector) {
    return new GoCommandSender_Factory(membersInjector);
  }
}
