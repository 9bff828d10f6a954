/*
 * Supplies GoSettingsView instances for injection, always for the Go band, because get() uses the
 * no-argument constructor. Each new view starts with today as its sync start date until
 * setSyncStartDate is called.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new GoSettingsView and injects its fields.
 */
public final class GoSettingsView_Factory implements Factory<GoSettingsView> {
  private final MembersInjector<GoSettingsView> membersInjector;

  @Override
  public final GoSettingsView get() {
    GoSettingsView instance = new GoSettingsView();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private GoSettingsView_Factory(MembersInjector<GoSettingsView> membersInjector) {
    assert membersInjector != null;
    // When assertions are off, a null injector is accepted here and fails only at get().
    this.membersInjector = membersInjector;
  }

  public static Factory<GoSettingsView> create(MembersInjector<GoSettingsView> membersInjector) {
    return new GoSettingsView_Factory(membersInjector);
  }
}
