/*
 * Injects a MainActivity. The NavigationActivity injector runs first for inherited fields, then
 * twenty providers set the activity's own fields. Each provider field is named after the
 * MainActivity field it fills, not after the type it yields, so several names point at unrelated
 * types; the generic parameter is the reliable guide. Nothing is cached between calls: every
 * injectMembers call asks each provider again and overwrites all twenty fields.
 */
package velrato.android.virtuagym.ui;

import com.facebook.CallbackManager;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.structure.domain.repository.club.ClubRepository;
import velrato.android.common.structure.presentation.widget.dialog.rateus.RateUsHelper;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.domain.deeplink.FragmentManagerHolder;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoSettingsView;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneSettingsView;
import velrato.android.virtuagym.structure.domain.model.connection.common.ConnectionManager;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.bluetooth.state.BluetoothConnectionState;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.check.presenter.ConnectionCheckPresenter;
import velrato.android.virtuagym.structure.presentation.screen.scanner.ScanResultHandler;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Covers the fields declared on NavigationActivity. The MainActivity is passed to it as that
   * supertype.
   */
  private final MembersInjector<NavigationActivity> parentInjector;
  private final Provider<SyncManager> syncManagerProvider;
  /**
   * Yields a FragmentManagerHolder, which is stored in the activity's userRepository field.
   */
  private final Provider<FragmentManagerHolder> userRepositoryProvider;
  /**
   * Yields a Navigator, which is assigned to calendarPresenter.
   */
  private final Provider<Navigator> calendarPresenterProvider;
  /**
   * Yields a NutritionAppPrompt, which is assigned to logoutHandler.
   */
  private final Provider<NutritionAppPrompt> logoutHandlerProvider;
  /**
   * Yields a ColorProvider for the settingsStore field.
   */
  private final Provider<ColorProvider> settingsStoreProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  /**
   * Yields SyncEvents for syncRequester. The SyncManager itself comes from syncManagerProvider
   * above.
   */
  private final Provider<SyncEvents> syncRequesterProvider;
  private final Provider<ClubRepository> clubRepositoryProvider;
  /**
   * Supplies the Facebook SDK CallbackManager, taken from the provider once per injection.
   */
  private final Provider<CallbackManager> callbackManagerProvider;
  /**
   * The same naming rule holds here: userManagerProvider yields a UserProfile2.
   */
  private final Provider<RateUsHelper> rateUsHelperProvider;
  private final Provider<ConnectionManager> connectionManagerProvider;
  /**
   * Yields a ConnectionCheckPresenter for the connectionOverviewPresenter field.
   */
  private final Provider<ConnectionCheckPresenter> connectionOverviewPresenterProvider;
  /**
   * The One and Go device objects come from separate providers. Their settings views come from
   * jstyleOneSyncProvider and jstyleGoSyncProvider further down.
   */
  private final Provider<OneDevice> jstyleOneDeviceProvider;
  private final Provider<GoDevice> jstyleGoDeviceProvider;
  private final Provider<UserProfile2> userManagerProvider;
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;
  /**
   * Yields a OneSettingsView, not a sync object. It is filled independently of
   * jstyleOneDeviceProvider.
   */
  private final Provider<OneSettingsView> jstyleOneSyncProvider;
  /**
   * Yields a GoSettingsView for the jstyleGoSync field.
   */
  private final Provider<GoSettingsView> jstyleGoSyncProvider;
  /**
   * Yields a BluetoothConnectionState for the featureChecker field.
   */
  private final Provider<BluetoothConnectionState> featureCheckerProvider;
  /**
   * Yields a ScanResultHandler for the scanner field.
   */
  private final Provider<ScanResultHandler> scannerProvider;

  /**
   * Takes twenty-one positional arguments: the parent injector, then the providers in the same
   * order as the fields. That order must match the one used by create(), which forwards its
   * arguments unchanged.
   */
  private MainActivityMembersInjector(MembersInjector<NavigationActivity> parentInjector, Provider<SyncManager> syncManagerProvider, Provider<FragmentManagerHolder> userRepositoryProvider, Provider<Navigator> calendarPresenterProvider, Provider<NutritionAppPrompt> logoutHandlerProvider, Provider<ColorProvider> settingsStoreProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SyncEvents> syncRequesterProvider, Provider<ClubRepository> clubRepositoryProvider, Provider<CallbackManager> callbackManagerProvider, Provider<RateUsHelper> rateUsHelperProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ConnectionCheckPresenter> connectionOverviewPresenterProvider, Provider<OneDevice> jstyleOneDeviceProvider, Provider<GoDevice> jstyleGoDeviceProvider, Provider<UserProfile2> userManagerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<OneSettingsView> jstyleOneSyncProvider, Provider<GoSettingsView> jstyleGoSyncProvider, Provider<BluetoothConnectionState> featureCheckerProvider, Provider<ScanResultHandler> scannerProvider) {
    // The asserts are active only when Java assertions are enabled. Without them, a null provider
    // is stored and fails at the first injectMembers call instead of here.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert calendarPresenterProvider != null;
    this.calendarPresenterProvider = calendarPresenterProvider;
    assert logoutHandlerProvider != null;
    this.logoutHandlerProvider = logoutHandlerProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert syncRequesterProvider != null;
    this.syncRequesterProvider = syncRequesterProvider;
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
    assert rateUsHelperProvider != null;
    this.rateUsHelperProvider = rateUsHelperProvider;
    assert connectionManagerProvider != null;
    this.connectionManagerProvider = connectionManagerProvider;
    assert connectionOverviewPresenterProvider != null;
    this.connectionOverviewPresenterProvider = connectionOverviewPresenterProvider;
    assert jstyleOneDeviceProvider != null;
    this.jstyleOneDeviceProvider = jstyleOneDeviceProvider;
    assert jstyleGoDeviceProvider != null;
    this.jstyleGoDeviceProvider = jstyleGoDeviceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert deepLinkHandlerProvider != null;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    assert jstyleOneSyncProvider != null;
    this.jstyleOneSyncProvider = jstyleOneSyncProvider;
    assert jstyleGoSyncProvider != null;
    this.jstyleGoSyncProvider = jstyleGoSyncProvider;
    assert featureCheckerProvider != null;
    this.featureCheckerProvider = featureCheckerProvider;
    assert scannerProvider != null;
    this.scannerProvider = scannerProvider;
  }

  @Override
  public final void injectMembers(MainActivity instance) {
    // The null check comes before the parent call, so a null target causes no provider call at
    // all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent first: NavigationActivity fields are set before any MainActivity field, so nothing
    // set below is overwritten by the parent step for a field both might touch.
    parentInjector.injectMembers(instance);
    instance.syncManager = syncManagerProvider.get();
    // A FragmentManagerHolder lands in userRepository. When tracing a field's type, go by this
    // assignment and the provider's generic type, not by the name.
    instance.userRepository = userRepositoryProvider.get();
    instance.calendarPresenter = calendarPresenterProvider.get();
    instance.logoutHandler = logoutHandlerProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.syncRequester = syncRequesterProvider.get();
    instance.clubRepository = clubRepositoryProvider.get();
    instance.callbackManager = callbackManagerProvider.get();
    instance.rateUsHelper = rateUsHelperProvider.get();
    instance.connectionManager = connectionManagerProvider.get();
    instance.connectionOverviewPresenter = connectionOverviewPresenterProvider.get();
    // Nothing here ties a device to its settings view. Each of the four device-related fields
    // comes from its own provider, and they are set one after another.
    instance.jstyleOneDevice = jstyleOneDeviceProvider.get();
    instance.jstyleGoDevice = jstyleGoDeviceProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.deepLinkHandler = deepLinkHandlerProvider.get();
    instance.jstyleOneSync = jstyleOneSyncProvider.get();
    instance.jstyleGoSync = jstyleGoSyncProvider.get();
    instance.featureChecker = featureCheckerProvider.get();
    // This is the last assignment. Once it returns, the inherited fields and all twenty own fields
    // hold provider results.
    instance.scanner = scannerProvider.get();
  }

  /**
   * Static entry point and the only way to build this injector, since the constructor is private.
   */
  public static MembersInjector<MainActivity> create(MembersInjector<NavigationActivity> parentInjector, Provider<SyncManager> syncManagerProvider, Provider<FragmentManagerHolder> userRepositoryProvider, Provider<Navigator> calendarPresenterProvider, Provider<NutritionAppPrompt> logoutHandlerProvider, Provider<ColorProvider> settingsStoreProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SyncEvents> syncRequesterProvider, Provider<ClubRepository> clubRepositoryProvider, Provider<CallbackManager> callbackManagerProvider, Provider<RateUsHelper> rateUsHelperProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ConnectionCheckPresenter> connectionOverviewPresenterProvider, Provider<OneDevice> jstyleOneDeviceProvider, Provider<GoDevice> jstyleGoDeviceProvider, Provider<UserProfile2> userManagerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<OneSettingsView> jstyleOneSyncProvider, Provider<GoSettingsView> jstyleGoSyncProvider, Provider<BluetoothConnectionState> featureCheckerProvider, Provider<ScanResultHandler> scannerProvider) {
    return new MainActivityMembersInjector(parentInjector, syncManagerProvider, userRepositoryProvider, calendarPresenterProvider, logoutHandlerProvider, settingsStoreProvider, analyticsTrackerProvider, syncRequesterProvider, clubRepositoryProvider, callbackManagerProvider, rateUsHelperProvider, connectionManagerProvider, connectionOverviewPresenterProvider, jstyleOneDeviceProvider, jstyleGoDeviceProvider, userManagerProvider, deepLinkHandlerProvider, jstyleOneSyncProvider, jstyleGoSyncProvider, featureCheckerProvider, scannerProvider);
  }
}
