/*
 * Supplies GoStringFormatter instances for injection. create() keeps the members injector, and
 * each get() makes a new formatter and runs that injector on it before returning it.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new GoStringFormatter and injects its fields.
 */
public final class GoStringFormatter_Factory implements Factory<GoStringFormatter> {
  private final MembersInjector<GoStringFormatter> membersInjector;

  @Override
  public final GoStringFormatter get() {
    GoStringFormatter instance = new GoStringFormatter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private GoStringFormatter_Factory(MembersInjector<GoStringFormatter> membersInjector) {
    // The assert stops a null injector only when assertions are enabled; otherwise the
    // NullPointerException comes from injectMembers in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<GoStringFormatter> create(MembersInjector<GoStringFormatter> membersInjector) {
    return new GoStringFormatter_Factory(membersInjector);
  }
}
