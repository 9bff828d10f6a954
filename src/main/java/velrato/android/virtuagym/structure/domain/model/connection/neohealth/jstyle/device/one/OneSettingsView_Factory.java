/*
 * Supplies OneSettingsView instances for injection. get() builds a view bound to a new OneDevice,
 * so startSync() reaches the One band's stored address using the Go command set.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new OneSettingsView and injects its fields.
 */
public final class OneSettingsView_Factory implements Factory<OneSettingsView> {
  private final MembersInjector<OneSettingsView> membersInjector;

  @Override
  public final OneSettingsView get() {
    OneSettingsView instance = new OneSettingsView();
    // This runs after construction, so injected fields are still unset while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private OneSettingsView_Factory(MembersInjector<OneSettingsView> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<OneSettingsView> create(MembersInjector<OneSettingsView> membersInjector) {
    return new OneSettingsView_Factory(membersInjector);
  }
}
