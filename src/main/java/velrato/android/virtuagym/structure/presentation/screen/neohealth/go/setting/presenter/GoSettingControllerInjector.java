/*
 * Fills a GoSettingController's injected fields from fourteen providers as a Dagger
 * MembersInjector. create passes the providers to the private constructor, which keeps them, and
 * each injectMembers call asks every provider once and assigns the results to the controller.
 * view, neoHealthListener and subscriptions are not assigned here: subscriptions comes from the
 * controller's constructor, neoHealthListener from prepareSync, and view has to be set before any
 * show method runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.presentation.permission.LoadingIndicator;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoStringFormatter;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.GoInactivityReminder;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.model.GoSettingPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditDialogFactory;

public final class GoSettingControllerInjector implements MembersInjector<GoSettingController> {
  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<UserProfile2> userSettingsProvider;

  /**
   * This provider fills the controller's userPreferences field.
   */
  private final Provider<ColorProvider> preferencesProvider;

  /**
   * This provider fills editDialogFactory.
   */
  private final Provider<EditDialogFactory> editDialogProvider;

  /**
   * This provider fills the controller's field of the same name with a Navigator, which
   * StepMetricCallback uses to open the progress tracker.
   */
  private final Provider<Navigator> resourceProvider;

  /**
   * Supplies the controller's own GoDevice. The presenter gets one from its own provider, so
   * whether both hold the same band object depends on the binding.
   */
  private final Provider<GoDevice> deviceProvider;

  /**
   * This is the presenter the listeners reach through controller.presenter. DeviceNameListener
   * sets pendingReconnect on it, and ReconnectCallback calls syncDevice on it.
   */
  private final Provider<GoSettingPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  /**
   * Fills stringResolver, which turns resource ids into text in showStepTarget, showUser and the
   * out-of-range toast.
   */
  private final Provider<Preferences> stringResolverProvider;

  private final Provider<GoStringFormatter> goStringFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<GoInactivityReminder> reminderProvider;

  /**
   * Fills loadingIndicator, which checkPermissions asks for permissions and the reminder callbacks
   * hide.
   */
  private final Provider<LoadingIndicator> loadingIndicatorProvider;

  private final Provider<PackageManager> packageManagerProvider;

  @Override
  public void injectMembers(GoSettingController instance) {
    // A null target fails at once, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs again on each injection, so injecting twice may replace collaborators, depending
    // on the bindings. No assignment reads another field, so their order does not matter.
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.userPreferences = preferencesProvider.get();
    instance.editDialogFactory = editDialogProvider.get();
    instance.resourceProvider = resourceProvider.get();
    instance.device = deviceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.context = contextProvider.get();
    instance.stringResolver = stringResolverProvider.get();
    instance.goStringFormatter = goStringFormatterProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
    instance.reminder = reminderProvider.get();
    instance.loadingIndicator = loadingIndicatorProvider.get();
    instance.packageManager = packageManagerProvider.get();
  }

  private GoSettingControllerInjector(Provider<DialogFactory> dialogFactoryProvider, 
                                      Provider<UserProfile2> userSettingsProvider, 
                                      Provider<ColorProvider> preferencesProvider, 
                                      Provider<EditDialogFactory> editDialogProvider, 
                                      Provider<Navigator> resourceProvider, 
                                      Provider<GoDevice> deviceProvider, 
                                      Provider<GoSettingPresenter> presenterProvider, 
                                      Provider<Context> contextProvider, 
                                      Provider<Preferences> stringResolverProvider, 
                                      Provider<GoStringFormatter> goStringFormatterProvider, 
                                      Provider<DateFormatter> dateFormatterProvider, 
                                      Provider<GoInactivityReminder> reminderProvider, 
                                      Provider<LoadingIndicator> loadingIndicatorProvider, 
                                      Provider<PackageManager> packageManagerProvider) {
    // The asserts only run with assertions enabled. Without them a null provider is kept and only
    // fails when get() is called in injectMembers.
    assert dialogFactoryProvider != null;
    this.dialogFactoryProvider = dialogFactoryProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert editDialogProvider != null;
    this.editDialogProvider = editDialogProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stringResolverProvider != null;
    this.stringResolverProvider = stringResolverProvider;
    assert goStringFormatterProvider != null;
    this.goStringFormatterProvider = goStringFormatterProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
    assert reminderProvider != null;
    this.reminderProvider = reminderProvider;
    assert loadingIndicatorProvider != null;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
  }

  /**
   * This is the only way to build the injector, since the constructor is private. Parameters pass
   * through in the same order, so both lists have to be changed together.
   */
  public static MembersInjector<GoSettingController> create(
      Provider<DialogFactory> dialogFactoryProvider, 
      Provider<UserProfile2> userSettingsProvider, 
      Provider<ColorProvider> preferencesProvider, 
      Provider<EditDialogFactory> editDialogProvider, 
      Provider<Navigator> resourceProvider, 
      Provider<GoDevice> deviceProvider, 
      Provider<GoSettingPresenter> presenterProvider, 
      Provider<Context> contextProvider, 
      Provider<Preferences> stringResolverProvider, 
      Provider<GoStringFormatter> goStringFormatterProvider, 
      Provider<DateFormatter> dateFormatterProvider, 
      Provider<GoInactivityReminder> reminderProvider, 
      Provider<LoadingIndicator> loadingIndicatorProvider, 
      Provider<PackageManager> packageManagerProvider) {
    return new GoSettingControllerInjector(dialogFactoryProvider, userSettingsProvider, preferencesProvider, editDialogProvider, resourceProvider, deviceProvider, presenterProvider, contextProvider, stringResolverProvider, goStringFormatterProvider, dateFormatterProvider, reminderProvider, loadingIndicatorProvider, packageManagerProvider);
  }
}
