/*
 * Gives NeoHealthGoSettingsActivity its GoSettingController, stored in the activity field named
 * presenter. create keeps the provider. Each injectMembers call rejects a null activity, then asks
 * the provider again, so whether re-injection yields a new controller depends on how that binding
 * is scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.GoSettingController;

/**
 * Sets the controller of the Go band settings screen.
 */
public final class NeoHealthGoSettingsActivity_MembersInjector implements MembersInjector<NeoHealthGoSettingsActivity> {
  private final Provider<GoSettingController> presenterProvider;

  @Override
  public final void injectMembers(NeoHealthGoSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  private NeoHealthGoSettingsActivity_MembersInjector(Provider<GoSettingController> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NeoHealthGoSettingsActivity> create(Provider<GoSettingController> presenterProvider) {
    return new NeoHealthGoSettingsActivity_MembersInjector(presenterProvider);
  }
}
