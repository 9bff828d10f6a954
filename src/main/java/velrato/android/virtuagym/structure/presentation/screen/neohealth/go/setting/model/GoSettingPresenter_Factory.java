/*
 * Supplies GoSettingPresenter objects. It constructs each one with the no-argument constructor and
 * runs the stored members injector on it before returning, so callers never receive an uninjected
 * presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new GoSettingPresenter and injects its fields.
 */
public final class GoSettingPresenter_Factory implements Factory<GoSettingPresenter> {
  private final MembersInjector<GoSettingPresenter> membersInjector;

  @Override
  public final GoSettingPresenter get() {
    GoSettingPresenter instance = new GoSettingPresenter();
    // Nothing is cached, so every get() returns a distinct presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private GoSettingPresenter_Factory(MembersInjector<GoSettingPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<GoSettingPresenter> create(MembersInjector<GoSettingPresenter> membersInjector) {
    return new GoSettingPresenter_Factory(membersInjector);
  }
}
