/*
 * Hands out GoSettingController instances. get() constructs a fresh one and lets the members
 * injector fill its fields before returning it, so each controller is injected exactly once, right
 * after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new GoSettingController and injects its fields.
 */
public final class GoSettingController_Factory implements Factory<GoSettingController> {
  private final MembersInjector<GoSettingController> membersInjector;

  @Override
  public final GoSettingController get() {
    GoSettingController instance = new GoSettingController();
    // If the injector throws, get() propagates the exception and the half-built controller is
    // never returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private GoSettingController_Factory(MembersInjector<GoSettingController> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<GoSettingController> create(MembersInjector<GoSettingController> membersInjector) {
    return new GoSettingController_Factory(membersInjector);
  }
}
