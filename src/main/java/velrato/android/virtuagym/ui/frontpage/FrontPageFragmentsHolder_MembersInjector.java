/*
 * On each injectMembers call, every one of the fifteen providers is asked once and its value is
 * stored in the field of the same name. Those names follow the fields, not the provided types:
 * analyticsTrackerProvider supplies a ScreenTracker, eventBusProvider an AnalyticsTracker,
 * commonPresenterProvider an ImageLoader and domainHelperProvider a UserProfile2. Changing a
 * field's type on the fragment therefore means changing the matching provider's type here, in the
 * field, the constructor and create together.
 */
package velrato.android.virtuagym.ui.frontpage;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.repository.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.BaseFragment;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.db.notification.NotificationQuery;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;
import velrato.android.virtuagym.ui.frontpage.tabs.FrontPageTabs;

import javax.inject.Provider;

/**
 * Fills the home screen's fields after the BaseFragment members, in the order they are declared.
 */
public final class FrontPageFragmentsHolder_MembersInjector implements MembersInjector<FrontPageFragmentsHolder> {
  /**
   * Fills the BaseFragment members before any of the fields below.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * Supplies a SyncEvents for the field named syncManager.
   */
  private final Provider<SyncEvents> syncManagerProvider;
  /**
   * Supplies an ActivityDefinitionRepository for the field named syncHelper.
   */
  private final Provider<ActivityDefinitionRepository> syncHelperProvider;
  /**
   * Supplies a ScreenTracker, not an AnalyticsTracker, for the field named analyticsTracker.
   */
  private final Provider<ScreenTracker> analyticsTrackerProvider;
  private final Provider<FrontPageTabs> frontPageTabsProvider;
  private final Provider<NotificationQuery> notificationInteractorProvider;
  /**
   * Supplies the AnalyticsTracker, which goes into the field named eventBus.
   */
  private final Provider<AnalyticsTracker> eventBusProvider;
  /**
   * Supplies an ImageLoader for the field named commonPresenter.
   */
  private final Provider<ImageLoader> commonPresenterProvider;
  /**
   * Supplies a UserProfile2 for the field named domainHelper.
   */
  private final Provider<UserProfile2> domainHelperProvider;
  private final Provider<Navigator> frontPageNavigatorProvider;
  private final Provider<NutritionAppPrompt> nutritionPresenterProvider;
  /**
   * Supplies the Club for the field named clubSettings.
   */
  private final Provider<Club> clubSettingsProvider;
  private final Provider<ColorProvider> colorProviderProvider;
  /**
   * Supplies a DialogFactory for the field named uiHelper.
   */
  private final Provider<DialogFactory> uiHelperProvider;
  private final Provider<GoDevice> jstyleDeviceManagerProvider;
  /**
   * With the wildcard, any provider of a NeoHealthDevice subtype is accepted; the value is read as
   * a NeoHealthDevice, so the field must have that type or a supertype.
   */
  private final Provider<? extends NeoHealthDevice> neohealthDeviceManagerProvider;

  @Override
  public final void injectMembers(FrontPageFragmentsHolder instance) {
    // A null target fails at once, before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are set before the subclass fields, which are then set in the order of the
    // fields above.
    supertypeInjector.injectMembers(instance);
    instance.syncManager = syncManagerProvider.get();
    instance.syncHelper = syncHelperProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.frontPageTabs = frontPageTabsProvider.get();
    instance.notificationInteractor = notificationInteractorProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
    instance.domainHelper = domainHelperProvider.get();
    instance.frontPageNavigator = frontPageNavigatorProvider.get();
    instance.nutritionPresenter = nutritionPresenterProvider.get();
    instance.clubSettings = clubSettingsProvider.get();
    instance.colorProvider = colorProviderProvider.get();
    instance.uiHelper = uiHelperProvider.get();
    // The jstyle and neohealth fields are each filled from their own provider, so they receive two
    // separate get() results.
    instance.jstyleDeviceManager = jstyleDeviceManagerProvider.get();
    instance.neohealthDeviceManager = neohealthDeviceManagerProvider.get();
  }

  /**
   * Each parameter is stored in the field of the same name, so the position of a provider decides
   * which fragment field it fills.
   */
  private FrontPageFragmentsHolder_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SyncEvents> syncManagerProvider,
      Provider<ActivityDefinitionRepository> syncHelperProvider,
      Provider<ScreenTracker> analyticsTrackerProvider,
      Provider<FrontPageTabs> frontPageTabsProvider,
      Provider<NotificationQuery> notificationInteractorProvider,
      Provider<AnalyticsTracker> eventBusProvider,
      Provider<ImageLoader> commonPresenterProvider,
      Provider<UserProfile2> domainHelperProvider,
      Provider<Navigator> frontPageNavigatorProvider,
      Provider<NutritionAppPrompt> nutritionPresenterProvider,
      Provider<Club> clubSettingsProvider,
      Provider<ColorProvider> colorProviderProvider,
      Provider<DialogFactory> uiHelperProvider,
      Provider<GoDevice> jstyleDeviceManagerProvider,
      Provider<? extends NeoHealthDevice> neohealthDeviceManagerProvider) {
    // Asserts only run when assertions are enabled; a null provider otherwise fails later inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert syncHelperProvider != null;
    this.syncHelperProvider = syncHelperProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert frontPageTabsProvider != null;
    this.frontPageTabsProvider = frontPageTabsProvider;
    assert notificationInteractorProvider != null;
    this.notificationInteractorProvider = notificationInteractorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert commonPresenterProvider != null;
    this.commonPresenterProvider = commonPresenterProvider;
    assert domainHelperProvider != null;
    this.domainHelperProvider = domainHelperProvider;
    assert frontPageNavigatorProvider != null;
    this.frontPageNavigatorProvider = frontPageNavigatorProvider;
    assert nutritionPresenterProvider != null;
    this.nutritionPresenterProvider = nutritionPresenterProvider;
    assert clubSettingsProvider != null;
    this.clubSettingsProvider = clubSettingsProvider;
    assert colorProviderProvider != null;
    this.colorProviderProvider = colorProviderProvider;
    assert uiHelperProvider != null;
    this.uiHelperProvider = uiHelperProvider;
    assert jstyleDeviceManagerProvider != null;
    this.jstyleDeviceManagerProvider = jstyleDeviceManagerProvider;
    assert neohealthDeviceManagerProvider != null;
    this.neohealthDeviceManagerProvider = neohealthDeviceManagerProvider;
  }

  public static MembersInjector<FrontPageFragmentsHolder> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SyncEvents> syncManagerProvider,
      Provider<ActivityDefinitionRepository> syncHelperProvider,
      Provider<ScreenTracker> analyticsTrackerProvider,
      Provider<FrontPageTabs> frontPageTabsProvider,
      Provider<NotificationQuery> notificationInteractorProvider,
      Provider<AnalyticsTracker> eventBusProvider,
      Provider<ImageLoader> commonPresenterProvider,
      Provider<UserProfile2> domainHelperProvider,
      Provider<Navigator> frontPageNavigatorProvider,
      Provider<NutritionAppPrompt> nutritionPresenterProvider,
      Provider<Club> clubSettingsProvider,
      Provider<ColorProvider> colorProviderProvider,
      Provider<DialogFactory> uiHelperProvider,
      Provider<GoDevice> jstyleDeviceManagerProvider,
      Provider<? extends NeoHealthDevice> neohealthDeviceManagerProvider) {
    // Arguments are passed on by position in the constructor's order; two providers swapped here
    // would swap the fields they fill whenever their types allow it.
    return new FrontPageFragmentsHolder_MembersInjector(supertypeInjector, syncManagerProvider, syncHelperProvider, analyticsTrackerProvider, frontPageTabsProvider, notificationInteractorProvider, eventBusProvider, commonPresenterProvider, domainHelperProvider, frontPageNavigatorProvider, nutritionPresenterProvider, clubSettingsProvider, colorProviderProvider, uiHelperProvider, jstyleDeviceManagerProvider, neohealthDeviceManagerProvider);
  }
}
