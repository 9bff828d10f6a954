/*
 * Fills a GoSettingPresenter's injected fields from five providers as a Dagger MembersInjector.
 * create builds it, and each injectMembers call asks every provider again and writes the results
 * straight into the presenter's fields. subscriptions and pendingReconnect are not touched: the
 * first comes from the presenter's constructor, and the second starts false.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.model;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.bluetooth.state.BluetoothConnectionState;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoCommandSender;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;

public final class GoSettingPresenterInjector implements MembersInjector<GoSettingPresenter> {
  private final Provider<GoDevice> deviceProvider;

  private final Provider<BluetoothConnectionState> connectionStateProvider;

  private final Provider<GoCommandSender> viewProvider;

  private final Provider<UserProfile2> userSettingsProvider;

  private final Provider<DistanceUnit> stepCountStoreProvider;

  @Override
  public void injectMembers(GoSettingPresenter instance) {
    // A null target fails at once, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether two presenters share a device or view depends on
    // how the providers are bound. No assignment reads another, so their order does not matter.
    instance.device = deviceProvider.get();
    instance.connectionState = connectionStateProvider.get();
    instance.view = viewProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.stepCountStore = stepCountStoreProvider.get();
  }

  private GoSettingPresenterInjector(Provider<GoDevice> deviceProvider, 
                                     Provider<BluetoothConnectionState> connectionStateProvider, 
                                     Provider<GoCommandSender> viewProvider, 
                                     Provider<UserProfile2> userSettingsProvider, 
                                     Provider<DistanceUnit> stepCountStoreProvider) {
    // These checks run only when the JVM has assertions enabled. Without them a null provider is
    // kept and only fails when get() is called in injectMembers.
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
    assert connectionStateProvider != null;
    this.connectionStateProvider = connectionStateProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert stepCountStoreProvider != null;
    this.stepCountStoreProvider = stepCountStoreProvider;
  }

  /**
   * This is the only way to build the injector, since the constructor is private. Arguments pass
   * through in the same order.
   */
  public static MembersInjector<GoSettingPresenter> create(
      Provider<GoDevice> deviceProvider, 
      Provider<BluetoothConnectionState> connectionStateProvider, 
      Provider<GoCommandSender> viewProvider, 
      Provider<UserProfile2> userSettingsProvider, 
      Provider<DistanceUnit> stepCountStoreProvider) {
    return new GoSettingPresenterInjector(deviceProvider, connectionStateProvider, viewProvider, userSettingsProvider, stepCountStoreProvider);
  }
}
