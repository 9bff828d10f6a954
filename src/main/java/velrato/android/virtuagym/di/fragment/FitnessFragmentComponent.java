/*
 * Builds the dependency graph that fills the injected fields of this app's fragments, activities,
 * views, cards and view holders, on top of an ApplicationComponent and a FitnessFragmentModule
 * handed in through the nested Builder. The private constructor wires every provider and injector
 * field once, in dependency order, and each assignment reads only fields set before it.
 * Application-level objects come through anonymous Factory wrappers that ask the application
 * component on every get() and refuse null. Each inject overload then runs an injector made in the
 * constructor, assembles a one-off injector chain from the shared providers, or does nothing.
 */
package velrato.android.virtuagym.di.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.common.ui.DFWebViewFragment;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.ActivityCalendarFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view.ActivityPlannerPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view.CoachClientDashboardFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view.CoachHomeAccountFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeFragment;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewFragment;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view.HeartRateGraphPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view.HeartRatePulsePageFragment;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementFragment;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterFragment;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.UserDetailsPage;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;
import velrato.android.virtuagym.ui.ActivityMuscleGroups;
import velrato.android.virtuagym.ui.CustomNavigationFrontPage;
import velrato.android.virtuagym.ui.GroupFragment;
import velrato.android.virtuagym.ui.GroupGridFragment;
import velrato.android.virtuagym.ui.LandingPage;
import velrato.android.virtuagym.ui.RefreshAppBarFragment;
import velrato.android.virtuagym.ui.Settings;
import velrato.android.virtuagym.ui.SocialUpdateDetailFragment;
import velrato.android.virtuagym.ui.SocialUpdatesFragment;
import velrato.android.virtuagym.ui.UpdateStreamFragment;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;
import velrato.android.virtuagym.ui.challenge.ChallengeDetailActivity;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;
import velrato.android.virtuagym.ui.frontpage.FrontPageFragmentsHolder;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformFragment;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreFragment;
import velrato.android.virtuagym.ui.profile.UserProfile;
import velrato.android.virtuagym.ui.viewholder.ProfileInfoViewHolder;

/**
 * One instance answers all three injector interfaces, so fragments, activities and views injected
 * through it draw on the same provider fields. Instances come only from Builder.build(), because
 * the constructor is private. Two components built separately share no provider objects, not even
 * the cached module Context, so a screen injected by one and a view injected by another never see
 * the same cached value.
 */
public final class FitnessFragmentComponent implements FragmentInjector, ActivityInjector, ViewInjector {
    // Holders for provider pairs that are filled in by the constructor.
    private final velrato.android.common.structure.domain.repository.activity.ActivityProviderHolder dataHolder = new velrato.android.common.structure.domain.repository.activity.ActivityProviderHolder();
    /**
     * Holds the CalendarActivityRepository injector and provider, set late in the constructor.
     * Nothing reads it before the calendar page wiring.
     */
    private final velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageProviderHolder calendarPageHolder = new velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageProviderHolder();
    /**
     * Cached for the component's lifetime (see the constructor), so every consumer of one
     * component sees the same module Context. Besides the DialogFactory, it feeds the connection
     * check presenter, the Go settings controller, its edit-dialog lambda and inactivity reminder,
     * each progress card's ProgressTracker and the video playback presenter.
     */
    private Provider<Context> contextProvider;
    /**
     * Supplies the AccountType from the application component; the user profile is built from this
     * provider together with preferencesProvider.
     */
    private Provider<velrato.android.common.structure.domain.account.AccountType> sessionProvider;
    private Provider<velrato.android.common.structure.presentation.resource.Preferences> preferencesProvider;
    /**
     * Supplies UserProfile2, built by UserProfileFactory from the account type and preferences
     * providers. It is passed to more consumers here than most inputs, from navigation and
     * workouts to the diary, coach screens, heart-rate pages and cards, and this class does not
     * cache it.
     */
    private Provider<velrato.android.common.structure.domain.UserProfile2> userProfileProvider;
    /**
     * Reads applicationComponent.context(). jstyleContextProvider reads applicationContext() and
     * contextProvider comes from the module, so this class has three separate Context sources.
     * This one feeds Club, AnalyticsTracker, ImageLoader, SyncManager and the video view's local
     * file lookup.
     */
    private Provider<Context> appContextProvider;
    /**
     * Supplies Club, built from the application context(). The front page, challenge grid, landing
     * page, my-club screen, workout overview presenter, coach home and coach dashboard all receive
     * this provider.
     */
    private Provider<velrato.android.common.structure.domain.model.club.Club> clubProvider;
    private Provider<PackageManager> packageManagerProvider;
    /**
     * Each MembersInjector field paired with a Provider field follows one rule: the injector is
     * created first and the matching factory captures it, so the provider's objects get their
     * fields from that injector. Here the injector is a no-op, so OneDevice gets nothing injected
     * through this component.
     */
    private MembersInjector<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneDevice> oneDeviceFactory;
    private Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneDevice> oneDeviceProvider;
    /**
     * Reads applicationComponent.applicationContext(), not context(). BluetoothStateHelper,
     * ExternalIntentLauncher and DeepLinkHandler take this Context rather than the one
     * appContextProvider returns.
     */
    private Provider<Context> jstyleContextProvider;
    private MembersInjector<velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxDevice> neoHealthDeviceFactory;
    private Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxDevice> neoHealthDeviceProvider;
    private Provider<velrato.android.common.structure.domain.unitsystem.WeightUnitSetting> weightUnitSettingProvider;
    private Provider<velrato.android.virtuagym.structure.external.bluetooth.BluetoothStateHelper> bluetoothStateProvider;
    private Provider<com.squareup.otto.Bus> bus;
    /**
     * Holds CoachClientMapper, whatever the name suggests; it is the mapper handed to the
     * CoachClientRepository injector.
     */
    private Provider<velrato.android.virtuagym.structure.domain.model.coach.client.CoachClientMapper> cardioProvider;
    /**
     * This pair builds CoachClientRepository. The notification query has its own pair,
     * notificationQueryFactory2 and notificationQueryProvider2. The coach client list model reads
     * notificationQueryProvider.
     */
    private MembersInjector<velrato.android.virtuagym.structure.domain.repository.coach.client.CoachClientRepository> notificationQueryFactory;
    private Provider<velrato.android.virtuagym.structure.domain.repository.coach.client.CoachClientRepository> notificationQueryProvider;
    private MembersInjector<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice> goDeviceFactory;
    private Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice> goDeviceProvider;
    /**
     * This pair builds PulseDevice with nothing injected; FrontPageFragmentsHolder receives the
     * provider together with the Go device.
     */
    private MembersInjector<velrato.android.virtuagym.structure.domain.model.connection.neohealth.pulse.PulseDevice> neoHealthSyncFactory;
    private Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.pulse.PulseDevice> neoHealthSyncProvider;
    /**
     * Raw SQLiteDatabase from the application component. The WorkoutRepository injector is its
     * only reader in this class.
     */
    private Provider<SQLiteDatabase> databaseProvider;
    private MembersInjector<velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository> bodyMetricRepositoryFactory;
    private Provider<velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository> bodyMetricRepositoryProvider;
    private MembersInjector<velrato.android.virtuagym.structure.domain.model.connection.common.ConnectionManager> connectionFactory;
    private Provider<velrato.android.virtuagym.structure.domain.model.connection.common.ConnectionManager> connectionProvider;
    /**
     * Comes straight from the module factory without DoubleCheck, so each get() asks the module
     * again. LoadingIndicator, SocialUpdateAdapter and the main screen's FragmentManagerHolder
     * take it.
     */
    private Provider<FragmentActivity> fragmentActivityProvider;
    private Provider<velrato.android.common.structure.data.units.SpeedUnit> speedUnitProvider;
    private Provider<velrato.android.common.structure.data.units.DistanceUnit> distanceUnitProvider;
    private Provider<velrato.android.common.structure.data.units.WeightUnit> weightUnitProvider;
    /**
     * This pair builds ActivityMapper, injected with speed, distance and weight units.
     * unitsProvider is then reused by WorkoutModelMapper, WorkoutRepository, ActivityDataMapper
     * and, through them, the whole workout chain, so they all convert with the same unit
     * providers.
     */
    private MembersInjector<velrato.android.common.structure.domain.model.activity.ActivityMapper> unitsFactory;
    private Provider<velrato.android.common.structure.domain.model.activity.ActivityMapper> unitsProvider;
    private Provider<velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper> activityDefinitionProvider;
    private MembersInjector<velrato.android.common.structure.domain.repository.activitydefinition.ActivityDefinitionRepository> activityRepositoryFactory;
    private Provider<velrato.android.common.structure.domain.repository.activitydefinition.ActivityDefinitionRepository> activityRepositoryProvider;
    /**
     * Set to a constructor reference, so each get() returns a new ActivityModel and no two
     * consumers share one through it. dayListProvider is this same provider object under another
     * name.
     */
    private Provider<velrato.android.common.structure.domain.model.activity.ActivityModel> activityModelProvider;
    /**
     * Holds ActivityRepository::new, so every get() makes a new repository. WorkoutRepository, the
     * diary interactor, the planner model, the detail and player page dependencies and the
     * player's WorkoutLoader all take it.
     */
    private Provider<velrato.android.common.structure.domain.db.activity.ActivityRepository> activityProvider;
    private Provider<velrato.android.common.structure.domain.unitsystem.LengthUnitSetting> lengthUnitSettingProvider;
    private MembersInjector<velrato.android.common.structure.presentation.permission.LoadingIndicator> loadingIndicatorFactory;
    /**
     * LoadingIndicator, injected with the uncached FragmentActivity; ClubFinder and the Go
     * settings controller take it.
     */
    private Provider<velrato.android.common.structure.presentation.permission.LoadingIndicator> loadingIndicatorProvider;
    private Provider<velrato.android.common.structure.domain.color.ColorProvider> colorProvider;
    /**
     * The module's Activity provider, used without DoubleCheck. Navigator, NutritionAppPrompt and
     * DeepLinkHandler take the provider itself, while inject(MainActivity) calls get() once so its
     * RateUsHelper factory is tied to a single Activity.
     */
    private Provider<Activity> activityContextProvider;
    private MembersInjector<velrato.android.virtuagym.ui.ExternalIntentLauncher> externalIntentFactory;
    private Provider<velrato.android.virtuagym.ui.ExternalIntentLauncher> externalIntentProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.navigation.Navigator> navigatorFactory;
    /**
     * Navigator, injected with the Activity, the user profile and ExternalIntentLauncher. Most
     * screen injectors from the front page to the player take it, so the three inputs it needs
     * must be assigned before any of them.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.navigation.Navigator> navigatorProvider;
    private MembersInjector<velrato.android.common.ui.dialog.DialogFactory> dialogFactoryFactory;
    private Provider<velrato.android.common.ui.dialog.DialogFactory> dialogFactoryProvider;
    private MembersInjector<ConnectionOverviewFragment> connectionOverviewFragmentInjector;
    /**
     * SyncEvents with no-op injection. Nothing in this class caches it, so whether screens observe
     * one shared SyncEvents depends on SyncEvents_Factory, not on this component.
     */
    private Provider<velrato.android.common.structure.domain.sync.SyncEvents> syncEventsProvider;
    /**
     * Injector for BottomNavigationPresenter holding only the colour provider. Both
     * bottomNavigationProvider and, through a raw cast, frontPagePresenterProvider are built on
     * this one object.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection.BottomNavigationPresenter> bottomNavigationFactory;
    private MembersInjector<velrato.android.virtuagym.ui.frontpage.tabs.FrontPageTabs> frontPagePresenterFactory;
    private Provider<velrato.android.virtuagym.ui.frontpage.tabs.FrontPageTabs> frontPagePresenterProvider;
    /**
     * This pair builds NotificationQuery, with a new NotificationRepository per get(); the front
     * page holder reads the provider.
     */
    private MembersInjector<velrato.android.virtuagym.structure.domain.db.notification.NotificationQuery> notificationQueryFactory2;
    private Provider<velrato.android.virtuagym.structure.domain.db.notification.NotificationQuery> notificationQueryProvider2;
    private Provider<velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker> analyticsTrackerProvider;
    private Provider<velrato.android.common.structure.presentation.image.ImageLoader> imageLoaderProvider;
    /**
     * This pair builds NutritionAppPrompt; the DeepLinkHandler pair is deepLinkHandlerFactory and
     * deepLinkHandlerProvider, and it consumes this one.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt> deepLinkFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt> deepLinkProvider;
    private MembersInjector<FrontPageFragmentsHolder> frontPageFragmentsInjector;
    private MembersInjector<ClubFinder> clubFinderInjector;
    private MembersInjector<GroupGridFragment> groupGridInjector;
    private MembersInjector<ProfileInfoViewHolder> profileInfoInjector;
    /**
     * This pair builds ApiClient, injected with preferences and a fresh Authentication factory.
     */
    private MembersInjector<velrato.android.common.structure.data.api.ApiClient> apiFactory;
    private Provider<velrato.android.common.structure.data.api.ApiClient> apiProvider;
    /**
     * ApiRequest injector holding the ApiClient provider. It is applied by hand to each QrCodeApi
     * and MessageInteractor created in inject(MainActivity) and inject(MessageActivity), and cast
     * for use as the ApiService injector.
     */
    private MembersInjector<velrato.android.common.structure.data.api.request.ApiRequest> apiClientFactory;
    private MembersInjector<velrato.android.common.structure.domain.api.service.ApiService> apiServiceFactory;
    private Provider<velrato.android.common.structure.domain.api.service.ApiService> apiServiceProvider;
    /**
     * Holds PlanMapper, which the PlanRepository injector receives; planRepositoryProvider holds
     * PlanDataMapper and planProvider holds PlanRepository.
     */
    private Provider<velrato.android.common.structure.domain.model.plan.PlanMapper> userMapperProvider;
    private MembersInjector<velrato.android.common.structure.domain.repository.plan.PlanRepository> planFactory;
    private Provider<velrato.android.common.structure.domain.repository.plan.PlanRepository> planProvider;
    private Provider<velrato.android.common.structure.domain.repository.plan.PlanDataMapper> planRepositoryProvider;
    private Provider<velrato.android.common.structure.domain.sync.SyncManager> syncManagerProvider;
    private MembersInjector<UserProfile> userProfileInjector;
    private MembersInjector<ChallengeGridFragment> challengeGridInjector;
    private Provider<velrato.android.common.structure.data.auth.Authenticator> authenticatorProvider;
    private Provider<velrato.android.common.structure.domain.interactor.WorkoutDataInteractor> workoutDataProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.SoundSettings> soundSettingsFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.SoundSettings> soundSettingsProvider;
    /**
     * Holds FeedbackData::new, a new FeedbackData per get(); only the Settings injector receives
     * it.
     */
    private Provider<velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackData> dateFormatProvider;
    /**
     * Holds ClubRepository::new for Settings. inject(MainActivity) builds its own anonymous
     * factory that also returns a new ClubRepository per get(), so the two screens never share a
     * repository.
     */
    private Provider<velrato.android.common.structure.domain.repository.club.ClubRepository> clubDataProvider;
    private MembersInjector<Settings> settingsInjector;
    private Provider<velrato.android.common.structure.domain.feedback.Feedback> feedbackDataProvider;
    private MembersInjector<velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler> deepLinkHandlerFactory;
    /**
     * DeepLinkHandler, injected with the Activity, navigator, NutritionAppPrompt, launcher and
     * applicationContext(). The custom front page, social update detail, notification center, both
     * social update view holders, the main screen and its scan result handler take it.
     */
    private Provider<velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler> deepLinkHandlerProvider;
    private MembersInjector<CustomNavigationFrontPage> customNavigationInjector;
    private MembersInjector<GroupFragment> groupInjector;
    private MembersInjector<LandingPage> landingPageInjector;
    /**
     * Holds WorkoutModelMapper, injected with the ActivityMapper provider.
     */
    private MembersInjector<velrato.android.common.structure.domain.model.workout.WorkoutModelMapper> workoutRepositoryFactory;
    private Provider<velrato.android.common.structure.domain.model.workout.WorkoutModelMapper> workoutRepositoryProvider;
    /**
     * Holds WorkoutRepository, injected with the raw database, WorkoutModelMapper, ActivityMapper
     * and a new ActivityRepository per get(). MyWorkoutListModel reads it.
     */
    private MembersInjector<velrato.android.common.structure.domain.repository.workout.WorkoutRepository> workoutStoreFactory;
    private Provider<velrato.android.common.structure.domain.repository.workout.WorkoutRepository> workoutStoreProvider;
    /**
     * Holds ActivityDataMapper, injected with ActivityMapper and the user profile.
     * WorkoutDataMapper and ActivityCreator take it.
     */
    private MembersInjector<velrato.android.common.structure.domain.repository.activity.ActivityDataMapper> workoutFactory;
    private Provider<velrato.android.common.structure.domain.repository.activity.ActivityDataMapper> workoutProvider;
    /**
     * Holds WorkoutDataMapper over WorkoutModelMapper and ActivityDataMapper; the shared
     * WorkoutListModel and MyWorkoutsModel read it.
     */
    private MembersInjector<velrato.android.common.structure.domain.repository.workout.WorkoutDataMapper> workoutSyncFactory;
    private Provider<velrato.android.common.structure.domain.repository.workout.WorkoutDataMapper> workoutSyncProvider;
    private Provider<AppCompatActivity> appCompatActivityProvider;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode.ModifyModeActionCallback> modifyModeCallbackProvider;
    /**
     * Cardio and strength event providers with no-op injection. The detail and player pages, the
     * planner presenter, the workout player and the video view take them. Nothing here caches
     * them, so any sharing of one events object across those consumers is left to their factories.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents> cardioEventsProvider;
    private Provider<velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents> strengthEventsProvider;
    private Provider<velrato.android.virtuagym.structure.domain.player.PlayerEvents> playerEventsProvider;
    private MembersInjector<ActivityStatistics> activityStatisticsInjector;
    private MembersInjector<ClubDetailMyClub> clubMyClubInjector;
    private MembersInjector<ChallengeDetailActivity> challengeDetailInjector;
    private MembersInjector<ClubSchedule> clubScheduleInjector;
    private MembersInjector<BecomeProPlatformFragment> becomeProPlatformInjector;
    private MembersInjector<SocialUpdateDetailFragment> socialUpdateDetailInjector;
    private MembersInjector<BecomeProPlayStoreFragment> becomeProPlayStoreInjector;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewModel> workoutOverviewPresenterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewModel> workoutOverviewPresenterProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter> workoutOverviewInteractorFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter> workoutOverviewInteractorProvider;
    private MembersInjector<WorkoutOverviewFragment> workoutOverviewInjector;
    /**
     * Injector for the base WorkoutListFragment, holding only the navigator. It serves
     * inject(WorkoutListFragment) and is the first step of the Club, Mine and Platform list
     * fragment injectors, so those fragments get their navigator through it.
     */
    private MembersInjector<WorkoutListFragment> workoutListInjector;
    /**
     * WorkoutListAdapter with no-op injection, handed to all three list fragment injectors.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListAdapter> workoutListViewProvider;
    /**
     * WorkoutListModel injector: the user profile, WorkoutDataMapper and a fresh
     * WorkoutListItemMapper factory. It is also the first step of the MyWorkoutListModel injector,
     * so the "mine" model gets these three fields too.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModel> workoutListPresenterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModel> workoutListPresenterProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenter> workoutClubFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenter> workoutClubProvider;
    private MembersInjector<WorkoutListFragmentClub> workoutListClubInjector;
    /**
     * This pair builds MyWorkoutsModel from WorkoutDataMapper and preferences; only the
     * MyWorkoutListModel injector takes it.
     */
    private MembersInjector<velrato.android.common.structure.domain.model.workout.MyWorkoutsModel> workoutMineFactory;
    private Provider<velrato.android.common.structure.domain.model.workout.MyWorkoutsModel> workoutMineProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.MyWorkoutListModel> workoutMinePresenterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.MyWorkoutListModel> workoutMinePresenterProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MyWorkoutListPresenter> workoutMineInteractorFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MyWorkoutListPresenter> workoutMineInteractorProvider;
    private MembersInjector<WorkoutListFragmentMine> workoutListMineInjector;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenter> workoutPlatformFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenter> workoutPlatformProvider;
    private MembersInjector<WorkoutListFragmentPlatform> workoutListPlatformInjector;
    private Provider<AssetManager> assetManagerProvider;
    /**
     * This pair builds AudioPlayer from SoundSettings, the AssetManager and preferences. The
     * player activity's strength, countdown and cardio parts and the workout player itself take
     * the provider.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer> audioPlayerFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer> audioPlayerProvider;
    private MembersInjector<WorkoutCompleted> workoutCompletedInjector;
    /**
     * Not a separate provider: it is assigned the same object as bodyMetricRepositoryProvider, and
     * MeasurementFormatter reads it under this name.
     */
    private Provider<velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository> bodyMetricDefinitionProvider;
    private MembersInjector<velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter> bodyMetricConverterFactory;
    private Provider<velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter> bodyMetricConverterProvider;
    private MembersInjector<velrato.android.common.structure.domain.model.bodymetric.BodyMetricTarget> bodyMetricTargetFactory;
    private Provider<velrato.android.common.structure.domain.model.bodymetric.BodyMetricTarget> bodyMetricTargetProvider;
    /**
     * Holds BodyMetricsStore::new, a new store per get(); UserDetailsPage takes it.
     */
    private Provider<velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore> bodyMetricProvider;
    private MembersInjector<velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator> bodyMetricCreatorFactory;
    private Provider<velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator> bodyMetricCreatorProvider;
    private MembersInjector<UserDetailsPage> userDetailsInjector;
    private MembersInjector<ActivityMuscleGroups> muscleGroupsInjector;
    /**
     * Injector for ActivityInfoFragment: a no-op Fragment step, then the image loader.
     */
    private MembersInjector<velrato.android.virtuagym.ui.ActivityInfoFragment> uiInjector;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayScreen> diaryDayPresenterProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionbar.ActionBarView> diaryDayViewProvider;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionbar.ActionBarView> diaryDayViewModelProvider;
    /**
     * Holds ActivityInfoDataMapper::new, a new mapper per get(); the diary data holder and the
     * DiaryDayInteractor injector take it.
     */
    private Provider<velrato.android.common.structure.domain.model.activityinfo.ActivityInfoDataMapper> activityListProvider;
    /**
     * This pair builds DiaryDayDataHolder from the activity info mapper; DayPresenter receives the
     * provider.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.DiaryDayDataHolder> diaryAdapterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.DiaryDayDataHolder> diaryAdapterProvider;
    /**
     * This pair builds ActivityDataSource from the user profile. The ActivityListRepository
     * injector takes it, and DayPresenter then gets that repository.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityDataSource> diaryMoveFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityDataSource> diaryMoveProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityListRepository> diaryDeleteFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityListRepository> diaryDeleteProvider;
    private Provider<velrato.android.common.structure.domain.repository.day.DayDataMapper> dayRepositoryProvider;
    private MembersInjector<velrato.android.common.structure.domain.repository.day.DayRepository> dayStoreFactory;
    private Provider<velrato.android.common.structure.domain.repository.day.DayRepository> dayStoreProvider;
    /**
     * The ActivityModel provider under a second name; the diary interactor and the detail and
     * player dependencies take it.
     */
    private Provider<velrato.android.common.structure.domain.model.activity.ActivityModel> dayListProvider;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDaySelector> diaryItemsProvider;
    /**
     * DiaryDayInteractor injector, set from DiaryDayInteractor_Factory.create;
     * DiaryDayInteractorFactory turns it into diaryItemsProvider2, the one DayPresenter takes.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayInteractor> diaryItemsFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayInteractor> diaryItemsProvider2;
    /**
     * This pair builds DayPresenter, the diary day presenter; ActivityDiaryDayFragment receives
     * its provider together with the navigator.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DayPresenter> diaryDayInteractorFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DayPresenter> diaryDayInteractorProvider;
    private MembersInjector<ActivityDiaryDayFragment> diaryDayInjector;
    /**
     * This pair builds ActivityCreator; only the planner page model takes it.
     */
    private MembersInjector<velrato.android.common.structure.domain.model.activity.creator.ActivityCreator> activityFilterFactory;
    private Provider<velrato.android.common.structure.domain.model.activity.creator.ActivityCreator> activityFilterProvider;
    /**
     * Planner pairs: ActivityPlannerPageModel from ActivityCreator and ActivityRepository, then
     * ActivityPlannerPagePresenter adding preferences, analytics and strength events.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model.ActivityPlannerPageModel> plannerPresenterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model.ActivityPlannerPageModel> plannerPresenterProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityPlannerPagePresenter> plannerInteractorFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityPlannerPagePresenter> plannerInteractorProvider;
    private MembersInjector<ActivityPlannerPageFragment> plannerPageInjector;
    /**
     * Detail page pairs: ActivityDetailDependencies from ActivityModel and ActivityRepository,
     * then ActivityDetailPagePresenter adding cardio and strength events.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.ActivityDetailDependencies> activityDetailDependenciesFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.ActivityDetailDependencies> activityDetailDependenciesProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter> activityDetailPresenterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter> activityDetailPresenterProvider;
    private MembersInjector<ActivityDetailPageFragment> activityDetailPageInjector;
    /**
     * Player page pairs, with the same types and inputs as the detail page pairs but as separate
     * objects; the player page injector is built over playerPresenterProvider.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.ActivityDetailDependencies> playerDependenciesFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.ActivityDetailDependencies> playerDependenciesProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter> playerPresenterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter> playerPresenterProvider;
    private MembersInjector<ActivityPlayerPageFragment> playerPageInjector;
    /**
     * BottomNavigationPresenter over bottomNavigationFactory, created just before
     * CoachHomeFragment, which is its only reader here.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection.BottomNavigationPresenter> bottomNavigationProvider;
    private MembersInjector<CoachHomeFragment> coachHomeInjector;
    /**
     * CoachClientListAdapter with no-op injection, for the coach client list fragment.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListAdapter> coachClientsViewProvider;
    /**
     * CoachClientListRequester with no-op injection; the coach client list model takes it beside
     * CoachClientRepository.
     */
    private Provider<velrato.android.virtuagym.structure.domain.repository.coach.client.CoachClientListRequester> coachClientsRepositoryProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.model.CoachClientListModel> coachClientsFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.model.CoachClientListModel> coachClientsProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter.CoachClientListPresenter> coachClientsPresenterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter.CoachClientListPresenter> coachClientsPresenterProvider;
    /**
     * ProgressHandler from the application component; only the coach client list fragment takes
     * it.
     */
    private Provider<velrato.android.common.structure.presentation.progress.ProgressHandler> progressProvider;
    private MembersInjector<CoachClientListFragment> coachClientListInjector;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter.CoachClientDashboardPresenter> coachDashboardFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter.CoachClientDashboardPresenter> coachDashboardProvider;
    /**
     * This pair builds DimensionConverter from preferences; the coach dashboard fragment and the
     * barcode presenter take it.
     */
    private MembersInjector<velrato.android.common.structure.domain.dimension.DimensionConverter> coachDimensionFactory;
    private Provider<velrato.android.common.structure.domain.dimension.DimensionConverter> coachDimensionProvider;
    private MembersInjector<CoachClientDashboardFragment> coachDashboardInjector;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter.CoachHomeAccountPresenter> coachAccountFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter.CoachHomeAccountPresenter> coachAccountProvider;
    /**
     * NavigationMenuAdapter with no-op injection, for the coach account fragment.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuAdapter> navigationMenuAdapterProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItems> navigationMenuItemsFactory;
    /**
     * NavigationMenuItems built with the user profile. The coach account fragment takes the
     * provider, and inject(NavigationMenuView) calls get() on it to set the view's field directly.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItems> navigationMenuItemsProvider;
    private MembersInjector<CoachHomeAccountFragment> coachHomeAccountInjector;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenter> notificationCenterPresenterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenter> notificationCenterPresenterProvider;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.list.NotificationAdapter> notificationAdapterProvider;
    private MembersInjector<NotificationCenterFragment> notificationCenterInjector;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.widget.socialupdate.SocialUpdateAdapter> socialUpdateAdapterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.widget.socialupdate.SocialUpdateAdapter> socialUpdateAdapterProvider;
    /**
     * This pair builds SocialUpdateRepository with a fresh SocialUpdateMapper factory;
     * SocialUpdatesFragment takes it beside the adapter.
     */
    private MembersInjector<velrato.android.common.structure.domain.repository.socialupdate.SocialUpdateRepository> syncStoreFactory;
    private Provider<velrato.android.common.structure.domain.repository.socialupdate.SocialUpdateRepository> syncStoreProvider;
    private MembersInjector<SocialUpdatesFragment> socialUpdatesInjector;
    /**
     * SyncSubscribableFragment injector holding sync events; its only use here is as the first
     * step of the calendar fragment injector.
     */
    private MembersInjector<SyncSubscribableFragment> syncSubscribableInjector;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter.CalendarPresenter> calendarPresenterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter.CalendarPresenter> calendarPresenterProvider;
    private MembersInjector<ActivityCalendarFragment> calendarInjector;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageInteractor> calendarPageStoreFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageInteractor> calendarPageStoreProvider;
    /**
     * CalendarPagePresenter with no-op injection; the calendar page controller and every
     * ActivityCalendarDayViewHolder injection take this provider.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPagePresenter> calendarPagePresenterProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller.CalendarPageController> calendarPageControllerFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller.CalendarPageController> calendarPageControllerProvider;
    private MembersInjector<ActivityCalendarPageFragment> calendarPageInjector;
    private MembersInjector<velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser> neoHealthDataFactory;
    private Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser> neoHealthDataProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultMapper> onyxFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultMapper> onyxProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementFormatter> onyxRepositoryFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementFormatter> onyxRepositoryProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementInteractor> onyxInteractorFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementInteractor> onyxInteractorProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.MeasurementPresenter> measurementPresenterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.MeasurementPresenter> measurementPresenterProvider;
    private MembersInjector<MeasurementFragment> measurementInjector;
    /**
     * HeartRateMeasureBus for both heart-rate pages. It is not cached here, so this class does not
     * by itself make the pulse and graph presenters share one bus.
     */
    private Provider<velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus> heartRateProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter.HeartRatePulsePresenter> heartRatePulseFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter.HeartRatePulsePresenter> heartRatePulseProvider;
    private MembersInjector<HeartRatePulsePageFragment> heartRatePulseInjector;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.presenter.HeartRateGraphPresenter> heartRateGraphFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.presenter.HeartRateGraphPresenter> heartRateGraphProvider;
    private MembersInjector<HeartRateGraphPageFragment> heartRateGraphInjector;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.presenter.BarcodeShowPresenter> barcodePresenterFactory;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.presenter.BarcodeShowPresenter> barcodePresenterProvider;
    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.view.BarcodeFragment> barcodeFragmentInjector;
    private Provider<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.check.presenter.ConnectionCheckPresenter> connectionCheckProvider;
    private Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneSettingsView> oneSettingsViewProvider;
    private Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoSettingsView> goSettingsViewProvider;
    /**
     * BluetoothConnectionState with no-op injection; the main screen and the Go settings presenter
     * take it.
     */
    private Provider<velrato.android.virtuagym.structure.bluetooth.state.BluetoothConnectionState> bluetoothConnectionStateProvider;

    /**
     * Starts an empty Builder. Before build(), the caller sets the public fitnessFragmentModule
     * field directly and calls setApplicationComponent; there is no setter for the module.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once per component and itself calls no get(). Order is the contract: each create()
     * captures the fields it is handed, so moving an assignment above the fields it reads would
     * hand a still-null field to that call and break the consumer only later, at injection time.
     */
    private FitnessFragmentComponent(final Builder builder) {
        // Checked only when the runtime enables assertions; build(), the sole caller, always
        // passes its own Builder.
        assert builder != null;
        // The only provider here wrapped by DoubleCheck.provider. The Activity, FragmentActivity and
        // AppCompatActivity providers from the same module are used straight from their module
        // factories. Only DialogFactory and DateDialog take this one.
        this.contextProvider = dagger.internal.DoubleCheck.provider(velrato.android.virtuagym.di.module.FitnessFragmentModule_ProvideContextFactory.create(builder.fitnessFragmentModule));
        // Pattern used for every application-level object that follows: the anonymous Factory
        // copies builder.applicationComponent into its own field when created, then each get()
        // calls the matching component method afresh and throws NullPointerException rather than
        // return null. Nothing is cached, so consumers see whatever the application component
        // returns at that moment.
        this.sessionProvider = new Factory<velrato.android.common.structure.domain.account.AccountType>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final velrato.android.common.structure.domain.account.AccountType get() {
                velrato.android.common.structure.domain.account.AccountType session = applicationComponent.getAccountType();
                if (session == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return session;
            }
        };
        this.preferencesProvider = new Factory<velrato.android.common.structure.presentation.resource.Preferences>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final velrato.android.common.structure.presentation.resource.Preferences get() {
                velrato.android.common.structure.presentation.resource.Preferences preferences = applicationComponent.preferences();
                if (preferences == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return preferences;
            }
        };
        // UserProfileFactory is handed the two providers, not their values, so this line does not
        // touch the application component.
        this.userProfileProvider = velrato.android.common.structure.domain.UserProfileFactory.create(this.sessionProvider, this.preferencesProvider);
        this.appContextProvider = new Factory<Context>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final Context get() {
                Context context = applicationComponent.context();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        // clubProvider supplies Club; the club repository Settings reads is clubDataProvider.
        this.clubProvider = velrato.android.common.structure.domain.model.club.Club_Factory.create(this.appContextProvider);
        this.packageManagerProvider = new Factory<PackageManager>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final PackageManager get() {
                PackageManager manager = applicationComponent.packageManager();
                if (manager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return manager;
            }
        };
        // noOp() injects nothing, so OneDevice_Factory yields objects with only what construction
        // sets. The same no-op pairing recurs for devices, mappers, adapters and event objects
        // that get no fields from this component.
        this.oneDeviceFactory = MembersInjectors.<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneDevice>noOp();
        this.oneDeviceProvider = velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneDevice_Factory.create(this.oneDeviceFactory);
        this.jstyleContextProvider = new Factory<Context>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final Context get() {
                // applicationContext(), unlike context() in appContextProvider; keep the two apart
                // when moving a consumer from one provider to the other.
                Context context = applicationComponent.applicationContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        this.neoHealthDeviceFactory = MembersInjectors.<velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxDevice>noOp();
        this.neoHealthDeviceProvider = velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxDevice_Factory.create(this.neoHealthDeviceFactory);
        // Read by OnyxController, BodyMetricConverter and MeasurementParser.
        this.weightUnitSettingProvider = new Factory<velrato.android.common.structure.domain.unitsystem.WeightUnitSetting>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final velrato.android.common.structure.domain.unitsystem.WeightUnitSetting get() {
                velrato.android.common.structure.domain.unitsystem.WeightUnitSetting setting = applicationComponent.weightUnitSetting();
                if (setting == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return setting;
            }
        };
        this.bluetoothStateProvider = velrato.android.virtuagym.structure.external.bluetooth.BluetoothStateHelper_Factory.create(this.jstyleContextProvider);
        // The bus type is otto's Bus. This provider is read only by OnyxController.
        this.bus = new Factory<com.squareup.otto.Bus>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final com.squareup.otto.Bus get() {
                com.squareup.otto.Bus bus = applicationComponent.bus();
                if (bus == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bus;
            }
        };
        this.cardioProvider = velrato.android.virtuagym.structure.domain.model.coach.client.CoachClientMapper_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.domain.model.coach.client.CoachClientMapper>noOp());
        // The no-op DatabaseAccessor injector goes first, so nothing is injected for that type's
        // fields, and then the CoachClientMapper. Every repository later in the constructor that
        // takes a DatabaseAccessor injector gets the same no-op first argument.
        this.notificationQueryFactory = velrato.android.virtuagym.structure.domain.repository.coach.client.CoachClientRepository_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.data.db.DatabaseAccessor>noOp(),
                this.cardioProvider);
        this.notificationQueryProvider = velrato.android.virtuagym.structure.domain.repository.coach.client.CoachClientRepository_Factory.create(this.notificationQueryFactory);
        this.goDeviceFactory = MembersInjectors.<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice>noOp();
        this.goDeviceProvider = velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice_Factory.create(this.goDeviceFactory);
        this.neoHealthSyncFactory = MembersInjectors.<velrato.android.virtuagym.structure.domain.model.connection.neohealth.pulse.PulseDevice>noOp();
        this.neoHealthSyncProvider = velrato.android.virtuagym.structure.domain.model.connection.neohealth.pulse.PulseDevice_Factory.create(this.neoHealthSyncFactory);
        this.databaseProvider = new Factory<SQLiteDatabase>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final SQLiteDatabase get() {
                SQLiteDatabase database = applicationComponent.database();
                if (database == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return database;
            }
        };
        this.bodyMetricRepositoryFactory = MembersInjectors.<velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository>noOp();
        this.bodyMetricRepositoryProvider = velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository_Factory.create(this.bodyMetricRepositoryFactory);
        this.connectionFactory = MembersInjectors.<velrato.android.virtuagym.structure.domain.model.connection.common.ConnectionManager>noOp();
        this.connectionProvider = velrato.android.virtuagym.structure.domain.model.connection.common.ConnectionManager_Factory.create(this.connectionFactory);
        // Uncached module factory: each get() asks the module for the FragmentActivity again.
        this.fragmentActivityProvider = velrato.android.virtuagym.di.module.FitnessFragmentModule_ProvideFragmentActivityFactory.create(builder.fitnessFragmentModule);
        this.speedUnitProvider = new Factory<velrato.android.common.structure.data.units.SpeedUnit>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final velrato.android.common.structure.data.units.SpeedUnit get() {
                velrato.android.common.structure.data.units.SpeedUnit unit = applicationComponent.speedUnit();
                if (unit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return unit;
            }
        };
        this.distanceUnitProvider = new Factory<velrato.android.common.structure.data.units.DistanceUnit>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final velrato.android.common.structure.data.units.DistanceUnit get() {
                velrato.android.common.structure.data.units.DistanceUnit unit = applicationComponent.distanceUnit();
                if (unit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return unit;
            }
        };
        this.weightUnitProvider = new Factory<velrato.android.common.structure.data.units.WeightUnit>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final velrato.android.common.structure.data.units.WeightUnit get() {
                velrato.android.common.structure.data.units.WeightUnit unit = applicationComponent.weightUnit();
                if (unit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return unit;
            }
        };
        // ActivityMapper injector: a no-op CursorMapper step, then speed, distance and weight
        // units, each read from the application component on every get().
        this.unitsFactory = velrato.android.common.structure.domain.model.activity.ActivityMapper_MembersInjector.create(MembersInjectors.<CursorMapper>noOp(), this.speedUnitProvider,
                this.distanceUnitProvider, this.weightUnitProvider);
        this.unitsProvider = velrato.android.common.structure.domain.model.activity.ActivityMapper_Factory.create(this.unitsFactory);
        // ActivityDefinitionMapper with no-op injection, the mapper the
        // ActivityDefinitionRepository injector takes next; FrontPageFragmentsHolder and
        // ActivityCreator read that repository.
        this.activityDefinitionProvider = velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper_Factory.create(MembersInjectors.<velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper>noOp());
        this.activityRepositoryFactory = velrato.android.common.structure.domain.repository.activitydefinition.ActivityDefinitionRepository_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.data.db.DatabaseAccessor>noOp(),
                this.activityDefinitionProvider);
        this.activityRepositoryProvider = velrato.android.common.structure.domain.repository.activitydefinition.ActivityDefinitionRepository_Factory.create(this.activityRepositoryFactory);
        // A constructor reference serves as the Provider: each get() runs new ActivityModel() with
        // no injector involved.
        this.activityModelProvider = velrato.android.common.structure.domain.model.activity.ActivityModel::new;
        // Fills dataHolder's two slots in order: the ActivityPlanner injector, given a fresh
        // WorkoutUnits factory, and then the provider that captures it; swapping the two
        // assignments would build the provider over whatever the injector slot held before.
        this.dataHolder.membersInjector = velrato.android.common.structure.domain.repository.activity.ActivityPlanner_MembersInjector.create(velrato.android.common.structure.domain.repository.workout.WorkoutUnits_Factory.create());
        this.dataHolder.provider = velrato.android.common.structure.domain.repository.activity.ActivityPlanner_Factory.create(this.dataHolder.membersInjector);
        this.activityProvider = velrato.android.common.structure.domain.db.activity.ActivityRepository::new;
        this.lengthUnitSettingProvider = new Factory<velrato.android.common.structure.domain.unitsystem.LengthUnitSetting>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final velrato.android.common.structure.domain.unitsystem.LengthUnitSetting get() {
                velrato.android.common.structure.domain.unitsystem.LengthUnitSetting setting = applicationComponent.lengthUnitSetting();
                if (setting == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return setting;
            }
        };
        // LoadingIndicator gets the uncached FragmentActivity provider, so each injection asks the
        // module for the activity again.
        this.loadingIndicatorFactory = velrato.android.common.structure.presentation.permission.LoadingIndicator_MembersInjector.create(this.fragmentActivityProvider);
        this.loadingIndicatorProvider = velrato.android.common.structure.presentation.permission.LoadingIndicator_Factory.create(this.loadingIndicatorFactory);
        // The accent colour is read by most presenters below and by BottomNavigationPresenter.
        this.colorProvider = new Factory<velrato.android.common.structure.domain.color.ColorProvider>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final velrato.android.common.structure.domain.color.ColorProvider get() {
                velrato.android.common.structure.domain.color.ColorProvider color = applicationComponent.getColorProvider();
                if (color == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return color;
            }
        };
        // The module's Activity provider, left uncached like the FragmentActivity provider.
        this.activityContextProvider = velrato.android.virtuagym.di.module.FitnessFragmentModule_ProvideActivityFactory.create(builder.fitnessFragmentModule);
        // ExternalIntentLauncher gets applicationContext(). The Navigator injector needs the
        // launcher's provider, so this pair must come before it.
        this.externalIntentFactory = velrato.android.virtuagym.ui.ExternalIntentLauncherMembersInjector.create(this.jstyleContextProvider);
        this.externalIntentProvider = velrato.android.virtuagym.ui.ExternalIntentLauncherFactory.create(this.externalIntentFactory);
        // Navigator injector over the Activity, user profile and launcher providers;
        // navigatorProvider wraps it next, and every later injector that navigates reads
        // navigatorProvider, so these two assignments must stay ahead of them.
        this.navigatorFactory = velrato.android.virtuagym.structure.presentation.navigation.NavigatorFactory.create(this.activityContextProvider, this.userProfileProvider, this.externalIntentProvider);
        this.navigatorProvider = velrato.android.virtuagym.structure.presentation.navigation.Navigator_Factory.create(this.navigatorFactory);
        this.dialogFactoryFactory = MembersInjectors.<velrato.android.common.ui.dialog.DialogFactory>noOp();
        // DialogFactory gets the DoubleCheck-cached Context provider, so every DialogFactory this
        // component makes sees the same Context.
        this.dialogFactoryProvider = velrato.android.common.ui.dialog.DialogFactory_Factory.create(this.contextProvider);
        // The devices screen has no injected fields.
        this.connectionOverviewFragmentInjector = MembersInjectors.<ConnectionOverviewFragment>noOp();
        this.syncEventsProvider = velrato.android.common.structure.domain.sync.SyncEvents_Factory.create(MembersInjectors.<velrato.android.common.structure.domain.sync.SyncEvents>noOp());
        // This injector is shared with FrontPageTabs through a raw cast. Its own
        // provider is built later, just before CoachHomeFragment.
        this.bottomNavigationFactory = velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection.TabItemMembersInjector.create(this.colorProvider);
        // The double cast through the raw MembersInjector type compiles without any type check.
        // The injector built for BottomNavigationPresenter, holding only the accent colour
        // provider, is the same object handed to FrontPageTabs_Factory.
        this.frontPagePresenterFactory = (MembersInjector<velrato.android.virtuagym.ui.frontpage.tabs.FrontPageTabs>) (MembersInjector) this.bottomNavigationFactory;
        // FrontPageTabs provider built over the cast injector; only FrontPageFragmentsHolder takes
        // it.
        this.frontPagePresenterProvider = velrato.android.virtuagym.ui.frontpage.tabs.FrontPageTabs_Factory.create(this.frontPagePresenterFactory);
        // The second argument is a constructor reference, so NotificationQuery gets a new
        // NotificationRepository on each get() of that reference.
        this.notificationQueryFactory2 = velrato.android.virtuagym.structure.domain.db.notification.NotificationQueryMembersInjector.create(MembersInjectors.<velrato.android.common.structure.data.db.DatabaseAccessor>noOp(),
                velrato.android.virtuagym.structure.domain.model.notification.NotificationRepository::new);
        this.notificationQueryProvider2 = velrato.android.virtuagym.structure.domain.db.notification.NotificationQuery_Factory.create(this.notificationQueryFactory2);
        // AnalyticsTracker over the application context(); many screen injectors and presenters
        // take it.
        this.analyticsTrackerProvider = velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker_Factory.create(this.appContextProvider);
        this.imageLoaderProvider = velrato.android.common.structure.presentation.image.ImageLoader_Factory.create(this.appContextProvider);
        // The NutritionAppPrompt injector needs the launcher, preferences, dialog factory,
        // navigator and Activity, so it must follow all five. DeepLinkHandler, the front page
        // holder and the main screen read its provider.
        this.deepLinkFactory = velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPromptFactory.create(this.externalIntentProvider, this.preferencesProvider, this.dialogFactoryProvider, this.navigatorProvider, this.activityContextProvider);
        this.deepLinkProvider = velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt_Factory.create(this.deepLinkFactory);
        // FrontPageFragmentsHolder takes the widest set of inputs. It must follow the navigator,
        // deep-link router, NotificationRepository, and the Go and Pulse devices.
        // ScreenTracker_Factory is created inline.
        this.frontPageFragmentsInjector = velrato.android.virtuagym.ui.frontpage.FrontPageFragmentsHolder_MembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.syncEventsProvider, this.activityRepositoryProvider, velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker_Factory.create(), this.frontPagePresenterProvider, this.notificationQueryProvider2, this.analyticsTrackerProvider, this.imageLoaderProvider, this.userProfileProvider, this.navigatorProvider,
                this.deepLinkProvider, this.clubProvider, this.colorProvider, this.dialogFactoryProvider, this.goDeviceProvider, this.neoHealthSyncProvider);
        // ClubFinder: no-op BaseFragment step, then the loading indicator and analytics.
        this.clubFinderInjector = velrato.android.virtuagym.club.ui.clubFinder.ClubFinder_MembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.loadingIndicatorProvider, this.analyticsTrackerProvider);
        // GroupGridFragment: no-op RefreshAppBarFragment step, then a fresh ScreenTracker factory
        // and nothing else.
        this.groupGridInjector = velrato.android.virtuagym.ui.GroupGridFragmentMembersInjector.create(MembersInjectors.<RefreshAppBarFragment>noOp(),
                velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker_Factory.create());
        // ProfileInfoViewHolder: no-op RecyclerView.ViewHolder step, then the user profile and
        // image loader.
        this.profileInfoInjector = velrato.android.virtuagym.ui.viewholder.ProfileInfoViewHolder_MembersInjector.create(MembersInjectors.<RecyclerView.ViewHolder>noOp(),
                this.userProfileProvider, this.imageLoaderProvider);
        // ApiClient: a no-op HttpRequester step, preferences, and a fresh Authentication factory.
        this.apiFactory = velrato.android.common.structure.data.api.ApiClient_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.data.http.HttpRequester<velrato.android.common.structure.data.api.response.ApiResponse>>noOp(),
                this.preferencesProvider, velrato.android.common.structure.data.api.authentication.Authentication_Factory.create());
        this.apiProvider = velrato.android.common.structure.data.api.ApiClient_Factory.create(this.apiFactory);
        // Must follow apiProvider, which it captures; the QrCodeApi and MessageInteractor
        // factories later read this field when their get() runs.
        this.apiClientFactory = velrato.android.common.structure.data.api.request.ApiRequest_MembersInjector.create(this.apiProvider);
        // The raw double cast reuses the ApiRequest injector as the ApiService injector. Generic
        // casts are unchecked at run time, so ApiService gets exactly the fields
        // ApiRequest_MembersInjector sets and nothing of its own.
        this.apiServiceFactory = (MembersInjector<velrato.android.common.structure.domain.api.service.ApiService>) (MembersInjector) this.apiClientFactory;
        this.apiServiceProvider = velrato.android.common.structure.domain.api.service.ApiService_Factory.create(this.apiServiceFactory);
        this.userMapperProvider = velrato.android.common.structure.domain.model.plan.PlanMapper_Factory.create(MembersInjectors.<velrato.android.common.structure.domain.model.plan.PlanMapper>noOp());
        // PlanRepository: no-op DatabaseAccessor step, then PlanMapper.
        this.planFactory = velrato.android.common.structure.domain.repository.plan.PlanRepository_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.data.db.DatabaseAccessor>noOp(),
                this.userMapperProvider);
        this.planProvider = velrato.android.common.structure.domain.repository.plan.PlanRepository_Factory.create(this.planFactory);
        this.planRepositoryProvider = velrato.android.common.structure.domain.repository.plan.PlanDataMapper_Factory.create(MembersInjectors.<velrato.android.common.structure.domain.repository.plan.PlanDataMapper>noOp());
        // SyncManager over the application context(); Settings, the challenge grid, the diary
        // presenter, the coach dashboard, the coach home activity and the main screen take it.
        this.syncManagerProvider = velrato.android.common.structure.domain.sync.SyncManager_Factory.create(this.appContextProvider);
        // UserProfile (a member's stream) has no injected fields of its own.
        this.userProfileInjector = MembersInjectors.<velrato.android.virtuagym.ui.profile.UserProfile>noOp();
        // ChallengeGridFragment: no-op BaseFragment step, then sync manager, sync events,
        // analytics, a fresh SearchFabPresenter factory, image loader, user profile, club and
        // navigator.
        this.challengeGridInjector = velrato.android.virtuagym.ui.challenge.ChallengeGridFragment_MembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.syncManagerProvider, this.syncEventsProvider, this.analyticsTrackerProvider, velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter_Factory.create(), this.imageLoaderProvider, this.userProfileProvider, this.clubProvider, this.navigatorProvider);
        // Authenticator from the application component; only Settings takes it.
        this.authenticatorProvider = new Factory<velrato.android.common.structure.data.auth.Authenticator>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final velrato.android.common.structure.data.auth.Authenticator get() {
                velrato.android.common.structure.data.auth.Authenticator authenticator = applicationComponent.authenticator();
                if (authenticator == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return authenticator;
            }
        };
        // WorkoutDataInteractor from the application component; Settings, the landing page and the
        // workout overview and workout detail presenters take it.
        this.workoutDataProvider = new Factory<velrato.android.common.structure.domain.interactor.WorkoutDataInteractor>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final velrato.android.common.structure.domain.interactor.WorkoutDataInteractor get() {
                velrato.android.common.structure.domain.interactor.WorkoutDataInteractor workoutData = applicationComponent.getWorkoutDataInteractor();
                if (workoutData == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return workoutData;
            }
        };
        // SoundSettings reads preferences; Settings and AudioPlayer both take this provider.
        this.soundSettingsFactory = velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.SoundSettings_MembersInjector.create(this.preferencesProvider);
        this.soundSettingsProvider = velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.SoundSettings_Factory.create(this.soundSettingsFactory);
        this.dateFormatProvider = velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackData::new;
        this.clubDataProvider = velrato.android.common.structure.domain.repository.club.ClubRepository::new;
        // Settings: a no-op BaseFragment step, then eleven providers; the FeedbackData and
        // ClubRepository ones build a new object on every get().
        this.settingsInjector = velrato.android.virtuagym.ui.SettingsMembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(), this.syncEventsProvider, this.authenticatorProvider, this.navigatorProvider, this.workoutDataProvider, this.colorProvider, this.syncManagerProvider,
                this.analyticsTrackerProvider, this.soundSettingsProvider, this.userProfileProvider, this.dateFormatProvider, this.clubDataProvider);
        this.feedbackDataProvider = new Factory<velrato.android.common.structure.domain.feedback.Feedback>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final velrato.android.common.structure.domain.feedback.Feedback get() {
                velrato.android.common.structure.domain.feedback.Feedback feedback = applicationComponent.feedback();
                if (feedback == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return feedback;
            }
        };
        // The DeepLinkHandler injector needs the NutritionAppPrompt provider, so it must follow
        // deepLinkProvider; DeepLinkHandlerProvider wraps it next.
        this.deepLinkHandlerFactory = velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandlerMembersInjector.create(this.activityContextProvider, this.navigatorProvider, this.deepLinkProvider, this.externalIntentProvider, this.jstyleContextProvider);
        this.deepLinkHandlerProvider = velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandlerProvider.create(this.deepLinkHandlerFactory);
        // CustomNavigationFrontPage: no-op RefreshAppBarFragment step, then sync events,
        // analytics, navigator and the deep-link handler.
        this.customNavigationInjector = velrato.android.virtuagym.ui.CustomNavigationFrontPage_MembersInjector.create(MembersInjectors.<RefreshAppBarFragment>noOp(), this.syncEventsProvider,
                this.analyticsTrackerProvider, this.navigatorProvider, this.deepLinkHandlerProvider);
        // GroupFragment: no-op UpdateStreamFragment step, then sync events, analytics and the
        // image loader.
        this.groupInjector = velrato.android.virtuagym.ui.GroupFragmentMembersInjector.create(MembersInjectors.<UpdateStreamFragment>noOp(), this.syncEventsProvider,
                this.analyticsTrackerProvider, this.imageLoaderProvider);
        // LandingPage: no-op BaseFragment step, then sync events, analytics, image loader,
        // navigator, club and workout data.
        this.landingPageInjector = velrato.android.virtuagym.ui.LandingPageMembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(), this.syncEventsProvider, this.analyticsTrackerProvider, this.imageLoaderProvider, this.navigatorProvider, this.clubProvider, this.workoutDataProvider);
        this.workoutRepositoryFactory = velrato.android.common.structure.domain.model.workout.WorkoutModelMapper_MembersInjector.create(this.unitsProvider);
        this.workoutRepositoryProvider = velrato.android.common.structure.domain.model.workout.WorkoutModelMapper_Factory.create(this.workoutRepositoryFactory);
        // Workout chain order: WorkoutModelMapper, then WorkoutRepository and ActivityDataMapper,
        // then WorkoutDataMapper over that mapper pair; each step captures providers made by the
        // earlier ones.
        this.workoutStoreFactory = velrato.android.common.structure.domain.repository.workout.WorkoutRepository_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.data.db.DatabaseAccessor>noOp(),
                this.databaseProvider, this.workoutRepositoryProvider, this.unitsProvider, this.activityProvider);
        this.workoutStoreProvider = velrato.android.common.structure.domain.repository.workout.WorkoutRepository_Factory.create(this.workoutStoreFactory);
        this.workoutFactory = velrato.android.common.structure.domain.repository.activity.ActivityDataMapper_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.data.db.DatabaseAccessor>noOp(),
                this.unitsProvider, this.userProfileProvider);
        this.workoutProvider = velrato.android.common.structure.domain.repository.activity.ActivityDataMapper_Factory.create(this.workoutFactory);
        this.workoutSyncFactory = velrato.android.common.structure.domain.repository.workout.WorkoutDataMapper_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.data.db.DatabaseAccessor>noOp(),
                this.workoutRepositoryProvider, this.workoutProvider);
        this.workoutSyncProvider = velrato.android.common.structure.domain.repository.workout.WorkoutDataMapper_Factory.create(this.workoutSyncFactory);
        // Uncached module factory; ModifyModeActionCallback and the diary's ActionBarView injector
        // take it.
        this.appCompatActivityProvider = velrato.android.virtuagym.di.module.FitnessFragmentModule_ProvideAppCompatActivityFactory.create(builder.fitnessFragmentModule);
        this.modifyModeCallbackProvider = velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode.ModifyModeActionCallback_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode.ModifyModeActionCallback>noOp(),
                this.appCompatActivityProvider);
        this.cardioEventsProvider = velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents>noOp());
        this.strengthEventsProvider = velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents>noOp());
        // playerEventsProvider supplies PlayerEvents. ActivityStatistics and ActivityMuscleGroups
        // have no injected fields: they use the player's events statically.
        this.playerEventsProvider = velrato.android.virtuagym.structure.domain.player.PlayerEvents_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.domain.player.PlayerEvents>noOp());
        this.activityStatisticsInjector = MembersInjectors.<ActivityStatistics>noOp();
        // ClubDetailMyClub: no-op BaseFragment step, then analytics, club, user profile, colour,
        // image loader, launcher and navigator.
        this.clubMyClubInjector = velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub_MembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.analyticsTrackerProvider, this.clubProvider, this.userProfileProvider, this.colorProvider, this.imageLoaderProvider, this.externalIntentProvider, this.navigatorProvider);
        // ChallengeDetailActivity: no-op BaseActivity step, then analytics and image loader.
        this.challengeDetailInjector = velrato.android.virtuagym.ui.challenge.ChallengeDetailActivity_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(),
                this.analyticsTrackerProvider, this.imageLoaderProvider);
        // ClubSchedule: no-op DFWebViewFragment step, then analytics only; the two Become-Pro
        // fragments get the same single input over a no-op BaseFragment step.
        this.clubScheduleInjector = velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule_MembersInjector.create(MembersInjectors.<DFWebViewFragment>noOp(),
                this.analyticsTrackerProvider);
        this.becomeProPlatformInjector = velrato.android.virtuagym.ui.pro.BecomeProPlatformFragment_MembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.analyticsTrackerProvider);
        // SocialUpdateDetailFragment: analytics and the deep-link handler.
        this.socialUpdateDetailInjector = velrato.android.virtuagym.ui.SocialUpdateDetailFragmentMembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.analyticsTrackerProvider, this.deepLinkHandlerProvider);
        this.becomeProPlayStoreInjector = velrato.android.virtuagym.ui.pro.BecomeProPlayStoreFragment_MembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.analyticsTrackerProvider);
        // WorkoutOverviewModel gets only the user profile; the presenter injector then takes this
        // model plus colour, workout data, club, preferences, a fresh ScreenTracker, sync events,
        // analytics and the user profile.
        this.workoutOverviewPresenterFactory = velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewModel_MembersInjector.create(this.userProfileProvider);
        this.workoutOverviewPresenterProvider = velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewModel_Factory.create(this.workoutOverviewPresenterFactory);
        this.workoutOverviewInteractorFactory = velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter_MembersInjector.create(this.workoutOverviewPresenterProvider, this.colorProvider, this.workoutDataProvider, this.clubProvider, this.preferencesProvider,
                velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker_Factory.create(), this.syncEventsProvider, this.analyticsTrackerProvider, this.userProfileProvider);
        this.workoutOverviewInteractorProvider = velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter_Factory.create(this.workoutOverviewInteractorFactory);
        // WorkoutOverviewFragment: presenter and a fresh FabHelper factory over a no-op
        // BaseFragment step.
        this.workoutOverviewInjector = velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment_MembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.workoutOverviewInteractorProvider, velrato.android.virtuagym.structure.presentation.widget.fab.FabHelper_Factory.create());
        this.workoutListInjector = velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment_MembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.navigatorProvider);
        this.workoutListViewProvider = velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListAdapter_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListAdapter>noOp());
        this.workoutListPresenterFactory = velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModel_MembersInjector.create(this.userProfileProvider, this.workoutSyncProvider,
                velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListItemMapper_Factory.create());
        this.workoutListPresenterProvider = velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModel_Factory.create(this.workoutListPresenterFactory);
        // ClubWorkoutListPresenter: no-op WorkoutListPresenter step, then the shared
        // WorkoutListModel; PlatformWorkoutListPresenter is wired the same way, so both take the
        // same WorkoutListModel provider.
        this.workoutClubFactory = velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenter_MembersInjector.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutListPresenter<WorkoutListFragmentClub>>noOp(),
                this.workoutListPresenterProvider);
        this.workoutClubProvider = velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenter_Factory.create(this.workoutClubFactory);
        // WorkoutListFragmentClub runs the base list injector first, then the adapter, club
        // presenter and analytics.
        this.workoutListClubInjector = velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub_MembersInjector.create(this.workoutListInjector, this.workoutListViewProvider, this.workoutClubProvider, this.analyticsTrackerProvider);
        this.workoutMineFactory = velrato.android.common.structure.domain.model.workout.MyWorkoutsModel_MembersInjector.create(this.workoutSyncProvider, this.preferencesProvider);
        this.workoutMineProvider = velrato.android.common.structure.domain.model.workout.MyWorkoutsModel_Factory.create(this.workoutMineFactory);
        // MyWorkoutListModel runs the WorkoutListModel injector as its first step, then adds
        // MyWorkoutsModel and WorkoutRepository, so it must follow all three.
        this.workoutMinePresenterFactory = velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.MyWorkoutListModel_MembersInjector.create(this.workoutListPresenterFactory, this.workoutMineProvider, this.workoutStoreProvider);
        this.workoutMinePresenterProvider = velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.MyWorkoutListModel_Factory.create(this.workoutMinePresenterFactory);
        // MyWorkoutListPresenter: no-op WorkoutListPresenter step, then its model and the
        // navigator.
        this.workoutMineInteractorFactory = velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MyWorkoutListPresenter_MembersInjector.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutListPresenter<WorkoutListFragmentMine>>noOp(),
                this.workoutMinePresenterProvider, this.navigatorProvider);
        this.workoutMineInteractorProvider = velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MyWorkoutListPresenter_Factory.create(this.workoutMineInteractorFactory);
        // WorkoutListFragmentMine takes a different argument order from the Club and Platform
        // injectors: presenter before adapter, then colour and dialog factory instead of
        // analytics.
        this.workoutListMineInjector = velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine_MembersInjector.create(this.workoutListInjector, this.workoutMineInteractorProvider, this.workoutListViewProvider, this.colorProvider, this.dialogFactoryProvider);
        this.workoutPlatformFactory = velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenter_MembersInjector.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutListPresenter<WorkoutListFragmentPlatform>>noOp(),
                this.workoutListPresenterProvider);
        this.workoutPlatformProvider = velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenter_Factory.create(this.workoutPlatformFactory);
        // WorkoutListFragmentPlatform: base list injector, adapter, platform presenter and
        // analytics.
        this.workoutListPlatformInjector = velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform_MembersInjector.create(this.workoutListInjector, this.workoutListViewProvider, this.workoutPlatformProvider, this.analyticsTrackerProvider);
        // AssetManager from the application component; only AudioPlayer takes it.
        this.assetManagerProvider = new Factory<AssetManager>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final AssetManager get() {
                AssetManager manager = applicationComponent.assetManager();
                if (manager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return manager;
            }
        };
        this.audioPlayerFactory = velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayerMembersInjector.create(this.soundSettingsProvider, this.assetManagerProvider, this.preferencesProvider);
        this.audioPlayerProvider = velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer_Factory.create(this.audioPlayerFactory);
        // WorkoutCompleted has no injected fields. ActivityCompletedDialog takes audioPlayerProvider,
        // and its DialogFragment supertype step is a no-op.
        this.workoutCompletedInjector = MembersInjectors.<WorkoutCompleted>noOp();
        // The alias must come after bodyMetricRepositoryProvider is set; assigned earlier, it
        // would copy null.
        this.bodyMetricDefinitionProvider = this.bodyMetricRepositoryProvider;
        // The unit, centimetre and kilometre converters are created inline. The definition
        // repository must be assigned above.
        this.bodyMetricConverterFactory = velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverterInjector.create(this.weightUnitSettingProvider, this.lengthUnitSettingProvider,
                velrato.android.common.structure.domain.conversion.UnitConverter::new,
                velrato.android.common.structure.domain.conversion.CentimeterConverter::new,
                velrato.android.common.structure.domain.conversion.KilometerConverter::new, this.bodyMetricRepositoryProvider);
        this.bodyMetricConverterProvider = velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter_Factory.create(this.bodyMetricConverterFactory);
        // BodyMetricTarget: no-op CursorMapper step, then definitions and converter; every
        // progress card model takes the target provider.
        this.bodyMetricTargetFactory = velrato.android.common.structure.domain.model.bodymetric.ComponentInjector.create(MembersInjectors.<CursorMapper>noOp(), this.bodyMetricRepositoryProvider,
                this.bodyMetricConverterProvider);
        this.bodyMetricTargetProvider = velrato.android.common.structure.domain.model.bodymetric.BodyMetricTarget_Factory.create(this.bodyMetricTargetFactory);
        this.bodyMetricProvider = velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore::new;
        // BodyMetricCreator: converter, user profile and definitions. UserDetailsPage and the Onyx
        // MeasurementResultMapper take it, so it must precede both.
        this.bodyMetricCreatorFactory = velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreatorInjector.create(this.bodyMetricConverterProvider, this.userProfileProvider, this.bodyMetricRepositoryProvider);
        this.bodyMetricCreatorProvider = velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator_Factory.create(this.bodyMetricCreatorFactory);
        // UserDetailsPage: no-op OnboardingPage step, then user profile, BodyMetricsStore,
        // BodyMetricCreator, definitions and analytics.
        this.userDetailsInjector = velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.UserDetailsPage_MembersInjector.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.OnboardingPage>noOp(),
                this.userProfileProvider, this.bodyMetricProvider, this.bodyMetricCreatorProvider, this.bodyMetricRepositoryProvider, this.analyticsTrackerProvider);
        this.muscleGroupsInjector = MembersInjectors.<ActivityMuscleGroups>noOp();
        this.uiInjector = velrato.android.virtuagym.ui.ActivityInfoFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(), this.imageLoaderProvider);
        // diaryDayPresenterProvider supplies DayScreen, diaryDayViewProvider injects the
        // ActionBarView's activity, and diaryDayViewModelProvider supplies the ActionBarView.
        this.diaryDayPresenterProvider = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayScreen_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayScreen>noOp());
        this.diaryDayViewProvider = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionbar.ActionBarView_MembersInjector.create(this.appCompatActivityProvider);
        this.diaryDayViewModelProvider = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionbar.ActionBarView_Factory.create(this.diaryDayViewProvider);
        this.activityListProvider = velrato.android.common.structure.domain.model.activityinfo.ActivityInfoDataMapper::new;
        // The diary's data holder saves the order through the activity info mapper.
        this.diaryAdapterFactory = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.DiaryDayDataHolder_MembersInjector.create(this.activityListProvider);
        this.diaryAdapterProvider = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.DiaryDayDataHolder_Factory.create(this.diaryAdapterFactory);
        this.diaryMoveFactory = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityDataSource_MembersInjector.create(this.userProfileProvider);
        this.diaryMoveProvider = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityDataSource_Factory.create(this.diaryMoveFactory);
        // Needs the data source assigned just above.
        this.diaryDeleteFactory = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityListRepository_MembersInjector.create(this.diaryMoveProvider);
        this.diaryDeleteProvider = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityListRepository_Factory.create(this.diaryDeleteFactory);
        this.dayRepositoryProvider = velrato.android.common.structure.domain.repository.day.DayDataMapper_Factory.create(MembersInjectors.<velrato.android.common.structure.domain.repository.day.DayDataMapper>noOp());
        this.dayStoreFactory = velrato.android.common.structure.domain.repository.day.DayRepository_MembersInjector.create(this.dayRepositoryProvider);
        this.dayStoreProvider = velrato.android.common.structure.domain.repository.day.DayRepository_Factory.create(this.dayStoreFactory);
        // Copies the reference, so the diary and the detail and player dependencies get new
        // ActivityModel objects exactly as the other consumers of activityModelProvider do.
        this.dayListProvider = this.activityModelProvider;
        // diaryItemsProvider supplies DiaryDaySelector, and diaryItemsProvider2 supplies
        // DiaryDayInteractor.
        this.diaryItemsProvider = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDaySelector_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDaySelector>noOp());
        // The third argument is a constructor reference, so each get() of it makes a new
        // DiaryRepository.
        this.diaryItemsFactory = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayInteractor_Factory.create(this.activityListProvider, this.dayListProvider, velrato.android.common.structure.domain.db.activity.DiaryRepository::new, this.activityProvider, this.diaryItemsProvider);
        // Wraps the interactor injector into the DiaryDayInteractor provider that DayPresenter
        // takes.
        this.diaryItemsProvider2 = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayInteractorFactory.create(this.diaryItemsFactory);
        // Last step of the diary chain. It needs the screen, action bar, data holder, list and
        // interactor above.
        this.diaryDayInteractorFactory = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DayPresenter_MembersInjector.create(this.diaryDayPresenterProvider, this.diaryDayViewModelProvider, this.dialogFactoryProvider,
                velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker_Factory.create(), this.syncManagerProvider, this.syncEventsProvider, this.diaryAdapterProvider, this.diaryDeleteProvider, this.diaryItemsProvider2);
        this.diaryDayInteractorProvider = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DayPresenter_Factory.create(this.diaryDayInteractorFactory);
        // ActivityDiaryDayFragment: no-op Fragment step, then DayPresenter and the navigator.
        this.diaryDayInjector = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(),
                this.diaryDayInteractorProvider, this.navigatorProvider);
        // ActivityCreator: activity definitions, ActivityDataMapper, speed, distance and weight
        // units, user profile and ActivityModel; its provider feeds only the planner page model.
        this.activityFilterFactory = velrato.android.common.structure.domain.model.activity.creator.ActivityCreator_MembersInjector.create(this.activityRepositoryProvider, this.workoutProvider, this.speedUnitProvider, this.distanceUnitProvider, this.weightUnitProvider, this.userProfileProvider, this.activityModelProvider);
        this.activityFilterProvider = velrato.android.common.structure.domain.model.activity.creator.ActivityCreator_Factory.create(this.activityFilterFactory);
        this.plannerPresenterFactory = velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model.ActivityPlannerPageModel_MembersInjector.create(this.activityFilterProvider, this.activityProvider);
        this.plannerPresenterProvider = velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model.ActivityPlannerPageModel_Factory.create(this.plannerPresenterFactory);
        this.plannerInteractorFactory = velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityPlannerPagePresenter_MembersInjector.create(this.plannerPresenterProvider, this.preferencesProvider, this.analyticsTrackerProvider, this.strengthEventsProvider);
        this.plannerInteractorProvider = velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityPlannerPagePresenter_Factory.create(this.plannerInteractorFactory);
        // ActivityPlannerPageFragment: no-op Fragment step, presenter and image loader.
        this.plannerPageInjector = velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view.ActivityPlannerPageFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(),
                this.plannerInteractorProvider, this.imageLoaderProvider);
        this.activityDetailDependenciesFactory = velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.ActivityDetailDependenciesMembersInjector.create(this.dayListProvider, this.activityProvider);
        this.activityDetailDependenciesProvider = velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.ActivityDetailDependencies_Factory.create(this.activityDetailDependenciesFactory);
        this.activityDetailPresenterFactory = velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter_MembersInjector.create(this.activityDetailDependenciesProvider, this.cardioEventsProvider, this.strengthEventsProvider);
        this.activityDetailPresenterProvider = velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter_Factory.create(this.activityDetailPresenterFactory);
        // ActivityDetailPageFragment: no-op Fragment step, presenter and image loader; the player
        // page reuses this injector type with its own presenter provider.
        this.activityDetailPageInjector = velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(),
                this.activityDetailPresenterProvider, this.imageLoaderProvider);
        // The player page is the detail page with the player's progress: the same model, presenter
        // and members.
        this.playerDependenciesFactory = velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.ActivityDetailDependenciesMembersInjector.create(this.dayListProvider, this.activityProvider);
        this.playerDependenciesProvider = velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.ActivityDetailDependencies_Factory.create(this.playerDependenciesFactory);
        this.playerPresenterFactory = velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter_MembersInjector.create(this.playerDependenciesProvider, this.cardioEventsProvider, this.strengthEventsProvider);
        this.playerPresenterProvider = velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter_Factory.create(this.playerPresenterFactory);
        // delegatingTo runs an ActivityDetailPageFragment injector on each
        // ActivityPlayerPageFragment; because that injector is built over playerPresenterProvider,
        // player pages get presenters from the second chain, not from
        // activityDetailPresenterProvider.
        this.playerPageInjector = MembersInjectors.<ActivityPlayerPageFragment>delegatingTo(velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(),
                this.playerPresenterProvider, this.imageLoaderProvider));
        this.bottomNavigationProvider = velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection.BottomNavigationPresenter_Factory.create(this.bottomNavigationFactory);
        // CoachHomeFragment: no-op BaseFragment step, then the bottom navigation presenter and
        // club.
        this.coachHomeInjector = velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeFragmentMembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.bottomNavigationProvider, this.clubProvider);
        this.coachClientsViewProvider = velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListAdapter_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListAdapter>noOp());
        this.coachClientsRepositoryProvider = velrato.android.virtuagym.structure.domain.repository.coach.client.CoachClientListRequester_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.domain.repository.coach.client.CoachClientListRequester>noOp());
        // CoachClientListModel takes CoachClientRepository through notificationQueryProvider, plus
        // the list requester.
        this.coachClientsFactory = velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.model.CoachClientListModel_MembersInjector.create(this.notificationQueryProvider, this.coachClientsRepositoryProvider);
        this.coachClientsProvider = velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.model.CoachClientListModel_Factory.create(this.coachClientsFactory);
        // CoachClientListPresenter: model, navigator, preferences, sync events and dialog factory.
        this.coachClientsPresenterFactory = velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter.CoachClientListPresenter_MembersInjector.create(this.coachClientsProvider, this.navigatorProvider, this.preferencesProvider, this.syncEventsProvider, this.dialogFactoryProvider);
        this.coachClientsPresenterProvider = velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter.CoachClientListPresenter_Factory.create(this.coachClientsPresenterFactory);
        this.progressProvider = new Factory<velrato.android.common.structure.presentation.progress.ProgressHandler>() {
            private final velrato.android.common.structure.di.application.ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public final velrato.android.common.structure.presentation.progress.ProgressHandler get() {
                velrato.android.common.structure.presentation.progress.ProgressHandler handler = applicationComponent.progressHandler();
                if (handler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return handler;
            }
        };
        // CoachClientListFragment: adapter, presenter, a fresh SearchFabPresenter factory and the
        // ProgressHandler.
        this.coachClientListInjector = velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListFragment_MembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.coachClientsViewProvider, this.coachClientsPresenterProvider, velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter_Factory.create(), this.progressProvider);
        // CoachClientDashboardPresenter: sync events, club and sync manager; the fragment adds the
        // DimensionConverter.
        this.coachDashboardFactory = velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter.CoachClientDashboardPresenter_MembersInjector.create(this.syncEventsProvider, this.clubProvider, this.syncManagerProvider);
        this.coachDashboardProvider = velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter.CoachClientDashboardPresenter_Factory.create(this.coachDashboardFactory);
        this.coachDimensionFactory = velrato.android.common.structure.domain.dimension.DimensionConverter_MembersInjector.create(this.preferencesProvider);
        this.coachDimensionProvider = velrato.android.common.structure.domain.dimension.DimensionConverter_Factory.create(this.coachDimensionFactory);
        this.coachDashboardInjector = velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view.CoachClientDashboardFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(),
                this.coachDashboardProvider, this.coachDimensionProvider);
        // CoachHomeAccountPresenter: navigator, user profile and launcher; the account fragment
        // then adds image loader, menu adapter and menu items.
        this.coachAccountFactory = velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter.CoachHomeAccountPresenterFactory.create(this.navigatorProvider, this.userProfileProvider, this.externalIntentProvider);
        this.coachAccountProvider = velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter.CoachHomeAccountPresenter_Factory.create(this.coachAccountFactory);
        this.navigationMenuAdapterProvider = velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuAdapter_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuAdapter>noOp());
        this.navigationMenuItemsFactory = velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItems_MembersInjector.create(this.userProfileProvider);
        this.navigationMenuItemsProvider = velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItems_Factory.create(this.navigationMenuItemsFactory);
        this.coachHomeAccountInjector = velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view.CoachHomeAccountFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(),
                this.coachAccountProvider, this.imageLoaderProvider, this.navigationMenuAdapterProvider, this.navigationMenuItemsProvider);
        // The NotificationRequester factory is created inline.
        this.notificationCenterPresenterFactory = velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenter_MembersInjector.create(
                velrato.android.virtuagym.structure.domain.repository.notification.NotificationRequester_Factory.create(), this.analyticsTrackerProvider, this.deepLinkHandlerProvider);
        this.notificationCenterPresenterProvider = velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenter_Factory.create(this.notificationCenterPresenterFactory);
        this.notificationAdapterProvider = velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.list.NotificationAdapter_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.list.NotificationAdapter>noOp());
        // NotificationCenterFragment: presenter and adapter over a no-op BaseFragment step.
        this.notificationCenterInjector = velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterFragmentMembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.notificationCenterPresenterProvider, this.notificationAdapterProvider);
        // SocialUpdateAdapter: no-op RecyclerView.Adapter step, then the uncached
        // FragmentActivity.
        this.socialUpdateAdapterFactory = velrato.android.virtuagym.structure.presentation.widget.socialupdate.SocialUpdateAdapter_MembersInjector.create(MembersInjectors.<RecyclerView.Adapter<RecyclerView.ViewHolder>>noOp(),
                this.fragmentActivityProvider);
        this.socialUpdateAdapterProvider = velrato.android.virtuagym.structure.presentation.widget.socialupdate.SocialUpdateAdapter_Factory.create(this.socialUpdateAdapterFactory);
        this.syncStoreFactory = velrato.android.common.structure.domain.repository.socialupdate.SocialUpdateRepository_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.data.db.DatabaseAccessor>noOp(),
                velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper_Factory.create());
        this.syncStoreProvider = velrato.android.common.structure.domain.repository.socialupdate.SocialUpdateRepository_Factory.create(this.syncStoreFactory);
        // SocialUpdatesFragment: adapter and SocialUpdateRepository over a no-op BaseFragment
        // step.
        this.socialUpdatesInjector = velrato.android.virtuagym.ui.SocialUpdatesFragment_MembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.socialUpdateAdapterProvider, this.syncStoreProvider);
        this.syncSubscribableInjector = velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment_MembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.syncEventsProvider);
        this.calendarPresenterFactory = velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter.CalendarPresenter_MembersInjector.create(this.analyticsTrackerProvider);
        this.calendarPresenterProvider = velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter.CalendarPresenter_Factory.create(this.calendarPresenterFactory);
        // ActivityCalendarFragment runs the SyncSubscribableFragment injector as its first step,
        // so it must follow syncSubscribableInjector, and then gets the CalendarPresenter.
        this.calendarInjector = velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.CalendarFragmentMembersInjector.create(this.syncSubscribableInjector, this.calendarPresenterProvider);
        // Same order inside calendarPageHolder: the CalendarActivityRepository injector, then its
        // provider, then CalendarPageInteractor built from that provider.
        this.calendarPageHolder.membersInjector = velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarActivityRepository_MembersInjector.create(this.userProfileProvider);
        this.calendarPageHolder.provider = velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarActivityRepository_Factory.create(this.calendarPageHolder.membersInjector);
        // CalendarPageInteractor captures the holder's provider, so it must follow the holder's
        // two assignments.
        this.calendarPageStoreFactory = velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageInteractor_MembersInjector.create(this.calendarPageHolder.provider);
        this.calendarPageStoreProvider = velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageInteractor_Factory.create(this.calendarPageStoreFactory);
        this.calendarPagePresenterProvider = velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPagePresenter_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPagePresenter>noOp());
        // CalendarPageController: interactor, presenter and navigator; the page fragment gets only
        // the controller.
        this.calendarPageControllerFactory = velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller.CalendarPageController_MembersInjector.create(this.calendarPageStoreProvider, this.calendarPagePresenterProvider, this.navigatorProvider);
        this.calendarPageControllerProvider = velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller.CalendarPageController_Factory.create(this.calendarPageControllerFactory);
        this.calendarPageInjector = velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarPageFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(),
                this.calendarPageControllerProvider);
        // neoHealthDataProvider supplies MeasurementParser, onyxProvider
        // MeasurementResultMapper, onyxRepositoryProvider MeasurementFormatter, and
        // onyxInteractorProvider MeasurementInteractor.
        this.neoHealthDataFactory = velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser_MembersInjector.create(this.weightUnitSettingProvider);
        this.neoHealthDataProvider = velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser_Factory.create(this.neoHealthDataFactory);
        // MeasurementResultMapper takes BodyMetricCreator, which must therefore be set earlier in
        // the constructor.
        this.onyxFactory = velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultMapper_MembersInjector.create(this.bodyMetricCreatorProvider);
        this.onyxProvider = velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultMapper_Factory.create(this.onyxFactory);
        // MeasurementFormatter reads the definitions alias bodyMetricDefinitionProvider.
        this.onyxRepositoryFactory = velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementFormatter_MembersInjector.create(this.bodyMetricDefinitionProvider);
        this.onyxRepositoryProvider = velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementFormatter_Factory.create(this.onyxRepositoryFactory);
        // Needs the parser, the result mapper and the formatter, all assigned above.
        this.onyxInteractorFactory = velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementInteractor_MembersInjector.create(this.neoHealthDataProvider, this.onyxProvider, this.onyxRepositoryProvider);
        this.onyxInteractorProvider = velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementInteractor_Factory.create(this.onyxInteractorFactory);
        // MeasurementPresenter: interactor, colour, navigator and user profile;
        // MeasurementFragment gets only this presenter.
        this.measurementPresenterFactory = velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.MeasurementPresenterMembersInjector.create(this.onyxInteractorProvider, this.colorProvider,
                this.navigatorProvider, this.userProfileProvider);
        this.measurementPresenterProvider = velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.MeasurementPresenter_Factory.create(this.measurementPresenterFactory);
        this.measurementInjector = velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementFragmentMembersInjector.create(MembersInjectors.<velrato.android.common.ui.BaseFragment>noOp(),
                this.measurementPresenterProvider);
        this.heartRateProvider = velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus>noOp());
        // Pulse presenter: bus, user profile and preferences; the graph presenter gets the bus and
        // user profile only.
        this.heartRatePulseFactory = velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter.HeartRatePulsePresenter_MembersInjector.create(this.heartRateProvider, this.userProfileProvider,
                this.preferencesProvider);
        this.heartRatePulseProvider = velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter.HeartRatePulsePresenter_Factory.create(this.heartRatePulseFactory);
        this.heartRatePulseInjector = velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view.HeartRatePulsePageFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(),
                this.heartRatePulseProvider);
        this.heartRateGraphFactory = velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.presenter.HeartRateGraphPresenter_MembersInjector.create(this.heartRateProvider, this.userProfileProvider);
        this.heartRateGraphProvider = velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.presenter.HeartRateGraphPresenter_Factory.create(this.heartRateGraphFactory);
        this.heartRateGraphInjector = velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view.HeartRateGraphPageFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(),
                this.heartRateGraphProvider);
        // BarcodeShowPresenter: a fresh BarcodeGenerator factory and the DimensionConverter shared
        // with the coach dashboard.
        this.barcodePresenterFactory = velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.presenter.BarcodeShowPresenter_MembersInjector.create(velrato.android.virtuagym.structure.external.barcode.BarcodeGenerator_Factory.create(),
                this.coachDimensionProvider);
        this.barcodePresenterProvider = velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.presenter.BarcodeShowPresenter_Factory.create(this.barcodePresenterFactory);
        this.barcodeFragmentInjector = velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.view.BarcodeFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(),
                this.barcodePresenterProvider);
        // The main screen's device and Bluetooth objects.
        this.connectionCheckProvider = velrato.android.virtuagym.structure.presentation.screen.connectionoverview.check.presenter.ConnectionCheckPresenter_Factory.create(this.contextProvider);
        // OneSettingsView and GoSettingsView with no-op injection; only the main screen reads
        // them.
        this.oneSettingsViewProvider = velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneSettingsView_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneSettingsView>noOp());
        this.goSettingsViewProvider = velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoSettingsView_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoSettingsView>noOp());
        this.bluetoothConnectionStateProvider = velrato.android.virtuagym.structure.bluetooth.state.BluetoothConnectionState_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.bluetooth.state.BluetoothConnectionState>noOp());
    }

    /**
     * The injector is a no-op, so this call leaves the fragment unchanged.
     */
    @Override
    public final void inject(ConnectionOverviewFragment connectionOverviewFragment) {
        this.connectionOverviewFragmentInjector.injectMembers(connectionOverviewFragment);
    }

    /**
     * Runs the front page injector built in the constructor: fifteen providers, from sync events
     * to the Go and Pulse devices, over a no-op BaseFragment step.
     */
    @Override
    public final void inject(FrontPageFragmentsHolder frontPageFragmentsHolder) {
        this.frontPageFragmentsInjector.injectMembers(frontPageFragmentsHolder);
    }

    @Override
    public final void inject(ClubFinder clubFinder) {
        this.clubFinderInjector.injectMembers(clubFinder);
    }

    @Override
    public final void inject(GroupGridFragment groupGridFragment) {
        this.groupGridInjector.injectMembers(groupGridFragment);
    }

    /**
     * The injector is a no-op, so this call changes nothing on the profile screen.
     */
    @Override
    public final void inject(UserProfile userProfile) {
        this.userProfileInjector.injectMembers(userProfile);
    }

    @Override
    public final void inject(ChallengeGridFragment challengeGridFragment) {
        this.challengeGridInjector.injectMembers(challengeGridFragment);
    }

    @Override
    public final void inject(Settings settings) {
        this.settingsInjector.injectMembers(settings);
    }

    @Override
    public final void inject(CustomNavigationFrontPage customNavigationFrontPage) {
        this.customNavigationInjector.injectMembers(customNavigationFrontPage);
    }

    @Override
    public final void inject(GroupFragment groupFragment) {
        this.groupInjector.injectMembers(groupFragment);
    }

    @Override
    public final void inject(LandingPage landingPage) {
        this.landingPageInjector.injectMembers(landingPage);
    }

    /**
     * No-op injector, like those for WorkoutCompleted and ActivityMuscleGroups: calling it has no
     * effect.
     */
    @Override
    public final void inject(ActivityStatistics activityStatistics) {
        this.activityStatisticsInjector.injectMembers(activityStatistics);
    }

    @Override
    public final void inject(ClubDetailMyClub clubDetailMyClub) {
        this.clubMyClubInjector.injectMembers(clubDetailMyClub);
    }

    @Override
    public final void inject(ClubSchedule clubSchedule) {
        this.clubScheduleInjector.injectMembers(clubSchedule);
    }

    @Override
    public final void inject(BecomeProPlatformFragment becomeProPlatformFragment) {
        this.becomeProPlatformInjector.injectMembers(becomeProPlatformFragment);
    }

    @Override
    public final void inject(SocialUpdateDetailFragment socialUpdateDetailFragment) {
        this.socialUpdateDetailInjector.injectMembers(socialUpdateDetailFragment);
    }

    @Override
    public final void inject(BecomeProPlayStoreFragment becomeProPlayStoreFragment) {
        this.becomeProPlayStoreInjector.injectMembers(becomeProPlayStoreFragment);
    }

    /**
     * Fills the presenter and FabHelper fields; the presenter's own inputs arrive through its
     * factory when that provider's get() runs.
     */
    @Override
    public final void inject(WorkoutOverviewFragment workoutOverviewFragment) {
        this.workoutOverviewInjector.injectMembers(workoutOverviewFragment);
    }

    /**
     * The navigator arrives through the base list injector, the club list's own fields through the
     * rest of its injector.
     */
    @Override
    public final void inject(WorkoutListFragmentClub workoutListFragmentClub) {
        this.workoutListClubInjector.injectMembers(workoutListFragmentClub);
    }

    @Override
    public final void inject(WorkoutListFragmentMine workoutListFragmentMine) {
        this.workoutListMineInjector.injectMembers(workoutListFragmentMine);
    }

    @Override
    public final void inject(WorkoutListFragmentPlatform workoutListFragmentPlatform) {
        this.workoutListPlatformInjector.injectMembers(workoutListFragmentPlatform);
    }

    @Override
    public final void inject(WorkoutCompleted workoutCompleted) {
        this.workoutCompletedInjector.injectMembers(workoutCompleted);
    }

    @Override
    public final void inject(UserDetailsPage userDetailsPage) {
        this.userDetailsInjector.injectMembers(userDetailsPage);
    }

    @Override
    public final void inject(ActivityMuscleGroups activityMuscleGroups) {
        this.muscleGroupsInjector.injectMembers(activityMuscleGroups);
    }

    @Override
    public final void inject(velrato.android.virtuagym.ui.ActivityInfoFragment activityInfoFragment) {
        this.uiInjector.injectMembers(activityInfoFragment);
    }

    @Override
    public final void inject(ActivityDiaryDayFragment activityDiaryDayFragment) {
        this.diaryDayInjector.injectMembers(activityDiaryDayFragment);
    }

    @Override
    public final void inject(ActivityPlannerPageFragment activityPlannerPageFragment) {
        this.plannerPageInjector.injectMembers(activityPlannerPageFragment);
    }

    @Override
    public final void inject(ActivityDetailPageFragment activityDetailPageFragment) {
        this.activityDetailPageInjector.injectMembers(activityDetailPageFragment);
    }

    /**
     * Injects only the navigator; the three list subclasses get it the same way through their own
     * injectors.
     */
    @Override
    public final void inject(WorkoutListFragment workoutListFragment) {
        this.workoutListInjector.injectMembers(workoutListFragment);
    }

    /**
     * Player pages are filled by a detail page injector through delegatingTo, using the player's
     * presenter chain.
     */
    @Override
    public final void inject(ActivityPlayerPageFragment activityPlayerPageFragment) {
        this.playerPageInjector.injectMembers(activityPlayerPageFragment);
    }

    @Override
    public final void inject(CoachHomeFragment coachHomeFragment) {
        this.coachHomeInjector.injectMembers(coachHomeFragment);
    }

    @Override
    public final void inject(CoachClientListFragment coachClientListFragment) {
        this.coachClientListInjector.injectMembers(coachClientListFragment);
    }

    @Override
    public final void inject(CoachClientDashboardFragment coachClientDashboardFragment) {
        this.coachDashboardInjector.injectMembers(coachClientDashboardFragment);
    }

    @Override
    public final void inject(CoachHomeAccountFragment coachHomeAccountFragment) {
        this.coachHomeAccountInjector.injectMembers(coachHomeAccountFragment);
    }

    @Override
    public final void inject(ChallengeDetailActivity challengeDetailActivity) {
        this.challengeDetailInjector.injectMembers(challengeDetailActivity);
    }

    /** The client screen has no injected fields. */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity coachClientDetailActivity) {
    }

    /** A client row has no injected fields. */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientViewHolder coachClientViewHolder) {
    }

    /** The card's base fields are injected by Card itself. */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard challengeCard) {
        // Builds the whole chain on each call: ChallengeDataSource from the user profile,
        // ChallengeCardPresenter from that source, navigator and preferences, then the card
        // injector adding colour. Two cards injected in turn get two separate chains; the no-op
        // Card step injects no Card fields in this call.
        velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCardViewInjector.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.widget.card.base.Card>noOp(),
                velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter.ChallengeCardPresenter_Factory.create(velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter.ChallengeCardPresenterInjector.create(
                        velrato.android.virtuagym.structure.presentation.widget.card.challenge.data.ChallengeDataSource_Factory.create(velrato.android.virtuagym.structure.presentation.widget.card.challenge.data.ChallengeDataSource_MembersInjector.create(this.userProfileProvider)),
                        this.navigatorProvider, this.preferencesProvider)),
                this.colorProvider).injectMembers(challengeCard);
    }

    /** The card's base fields are injected by Card itself. */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard historyCard) {
        // Options chain built per call: HistoryCardRowMapper inside HistoryCardRepository (with
        // the user profile) inside HistoryCardOptions.
        Provider<velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardOptions> options = velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardOptions_Factory.create(
                velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardOptions_MembersInjector.create(velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardRepository_Factory.create(
                        velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardRepository_MembersInjector.create(this.userProfileProvider, velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardRowMapper_Factory.create()))));
        // Presenter from those options, a fresh HistoryCardTasks factory and the navigator; the
        // no-op Card step injects no Card fields in this call.
        velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard_MembersInjector.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.widget.card.base.Card>noOp(),
                velrato.android.virtuagym.structure.presentation.widget.card.history.presenter.HistoryCardPresenter_Factory.create(velrato.android.virtuagym.structure.presentation.widget.card.history.presenter.HistoryCardPresenterInjector.create(options,
                        velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardTasks_Factory.create(), this.navigatorProvider))).injectMembers(historyCard);
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCardItemView historyCardItemView) {
        // Colour and a HistoryCardTasks factory of its own, separate from the one the card's
        // presenter received.
        velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCardItemView_MembersInjector.create(this.colorProvider, velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardTasks_Factory.create())
                .injectMembers(historyCardItemView);
    }

    @Override
    public final void inject(NotificationCenterFragment notificationCenterFragment) {
        this.notificationCenterInjector.injectMembers(notificationCenterFragment);
    }

    @Override
    public final void inject(SocialUpdatesFragment socialUpdatesFragment) {
        this.socialUpdatesInjector.injectMembers(socialUpdatesFragment);
    }

    @Override
    public final void inject(ActivityCalendarFragment activityCalendarFragment) {
        this.calendarInjector.injectMembers(activityCalendarFragment);
    }

    @Override
    public final void inject(ActivityCalendarPageFragment activityCalendarPageFragment) {
        this.calendarPageInjector.injectMembers(activityCalendarPageFragment);
    }

    @Override
    public final void inject(MeasurementFragment measurementFragment) {
        this.measurementInjector.injectMembers(measurementFragment);
    }

    @Override
    public final void inject(HeartRatePulsePageFragment heartRatePulsePageFragment) {
        this.heartRatePulseInjector.injectMembers(heartRatePulsePageFragment);
    }

    @Override
    public final void inject(HeartRateGraphPageFragment heartRateGraphPageFragment) {
        this.heartRateGraphInjector.injectMembers(heartRateGraphPageFragment);
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.view.BarcodeFragment showCheckInBarcodeFragment) {
        this.barcodeFragmentInjector.injectMembers(showCheckInBarcodeFragment);
    }

    /** The check-in barcode screens: the create form's presenter (interactor and navigator) and the list's navigator. */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view.CheckInCheckInBarcodeCreateActivity checkInCheckInBarcodeCreateActivity) {
        // Built per call, innermost first: CheckInBarcodeDataMapper and BarcodeValidator factories
        // into the interactor, the interactor and navigator into the presenter, the presenter into
        // the activity injector.
        velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view.CheckInCheckInBarcodeCreateActivity_MembersInjector.create(
                velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter.CheckInBarcodeCreatePresenter_Factory.create(
                        velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter.CheckInBarcodeCreatePresenterMembersInjector.create(
                                velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor.CheckInBarcodeCreateInteractor_Factory.create(
                                        velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor.CheckInBarcodeCreateInteractorMembersInjector.create(
                                                velrato.android.common.structure.domain.db.checkinbarcode.CheckInBarcodeDataMapper_Factory.create(),
                                                velrato.android.virtuagym.structure.domain.barcode.BarcodeValidator_Factory.create())),
                                this.navigatorProvider))).injectMembers(checkInCheckInBarcodeCreateActivity);
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view.CheckInBarcodesActivity checkInBarcodesActivity) {
        // The barcode list activity gets only the navigator, through an injector made per call.
        velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view.CheckInBarcodesActivity_MembersInjector.create(this.navigatorProvider).injectMembers(checkInBarcodesActivity);
    }

    /** The scanner reads scanned exercises and plans from the database through new repositories. */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureActivity qrCaptureActivity) {
        // No-op AppCompatActivity step; each anonymous factory returns a new repository per get(),
        // and analytics comes last.
        velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureActivityMembersInjector.create(MembersInjectors.<android.support.v7.app.AppCompatActivity>noOp(),
                new Factory<velrato.android.common.structure.domain.db.activity.ActivityRepository>() {
                    @Override
                    public velrato.android.common.structure.domain.db.activity.ActivityRepository get() {
                        return new velrato.android.common.structure.domain.db.activity.ActivityRepository();
                    }
                },
                new Factory<velrato.android.common.structure.domain.repository.workoutplan.WorkoutPlanRepository>() {
                    @Override
                    public velrato.android.common.structure.domain.repository.workoutplan.WorkoutPlanRepository get() {
                        return new velrato.android.common.structure.domain.repository.workoutplan.WorkoutPlanRepository();
                    }
                },
                this.analyticsTrackerProvider).injectMembers(qrCaptureActivity);
    }

    /** Nothing injected: these settings pages show only their title. */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.ProfileSettingsActivity profileSettingsActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.settings.notification.view.NotificationSettingsActivity notificationSettingsActivity) {
    }

    /**
     * The main screen: its injector gets the graph's shared objects, and those made for this
     * activity alone (the fragment manager holder, rate-us helper, Facebook result hand-over).
     */
    @Override
    public final void inject(velrato.android.virtuagym.ui.MainActivity mainActivity) {
        // Fetched once, before the injector is built, and captured by the RateUsHelper factory, so
        // every RateUsHelper that factory makes is tied to this one Activity even though
        // activityContextProvider is not cached.
        final Activity activity = this.activityContextProvider.get();
        // A new MainActivity injector per call, mixing the shared providers with factories made
        // here; the no-op NavigationActivity step matches inject(NavigationActivity), which also
        // does nothing.
        velrato.android.virtuagym.ui.MainActivityMembersInjector.create(MembersInjectors.<velrato.android.virtuagym.ui.NavigationActivity>noOp(),
                this.syncManagerProvider, velrato.android.virtuagym.structure.domain.deeplink.FragmentManagerHolderFactory.create(this.fragmentActivityProvider),
                this.navigatorProvider, this.deepLinkProvider, this.colorProvider, this.analyticsTrackerProvider, this.syncEventsProvider,
                new Factory<velrato.android.common.structure.domain.repository.club.ClubRepository>() {
                    // New ClubRepository per get(), separate from clubDataProvider though built
                    // the same way.
                    @Override
                    public velrato.android.common.structure.domain.repository.club.ClubRepository get() {
                        return new velrato.android.common.structure.domain.repository.club.ClubRepository();
                    }
                },
                new Factory<com.facebook.CallbackManager>() {
                    @Override
                    public com.facebook.CallbackManager get() {
                        // Facebook SDK factory call: a new CallbackManager on every get().
                        return com.facebook.CallbackManager.Factory.create();
                    }
                },
                new Factory<velrato.android.common.structure.presentation.widget.dialog.rateus.RateUsHelper>() {
                    @Override
                    public velrato.android.common.structure.presentation.widget.dialog.rateus.RateUsHelper get() {
                        // Uses the Activity captured before the injector was built rather than
                        // calling activityContextProvider again.
                        return new velrato.android.common.structure.presentation.widget.dialog.rateus.RateUsHelper(activity);
                    }
                },
                this.connectionProvider, this.connectionCheckProvider, this.oneDeviceProvider, this.goDeviceProvider,
                this.userProfileProvider, this.deepLinkHandlerProvider, this.oneSettingsViewProvider, this.goSettingsViewProvider,
                this.bluetoothConnectionStateProvider,
                velrato.android.virtuagym.structure.presentation.screen.scanner.ScanResultHandler_Factory.create(this.navigatorProvider,
                        new Factory<velrato.android.virtuagym.structure.domain.api.qrcode.request.QrCodeApi>() {
                            @Override
                            public velrato.android.virtuagym.structure.domain.api.qrcode.request.QrCodeApi get() {
                                // Each get() makes a new QrCodeApi and runs the ApiRequest
                                // injector on it before returning, so the api carries the
                                // ApiClient provider when ScanResultHandler receives it.
                                velrato.android.virtuagym.structure.domain.api.qrcode.request.QrCodeApi api = new velrato.android.virtuagym.structure.domain.api.qrcode.request.QrCodeApi();
                                apiClientFactory.injectMembers(api);
                                return api;
                            }
                        },
                        this.preferencesProvider, this.dialogFactoryProvider, this.deepLinkHandlerProvider)).injectMembers(mainActivity);
    }

    /** Its subclasses' injectors fill what they need; the base itself has no injected field. */
    @Override
    public final void inject(velrato.android.virtuagym.ui.NavigationActivity navigationActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.message.MessageActivity messageActivity) {
        // MessageActivity: no-op NavigationActivity step, then the interactor factory that
        // follows.
        velrato.android.virtuagym.structure.presentation.screen.message.MessageActivityMembersInjector.create(MembersInjectors.<velrato.android.virtuagym.ui.NavigationActivity>noOp(),
                new Factory<velrato.android.virtuagym.structure.domain.api.message.interactor.MessageInteractor>() {
                    @Override
                    public velrato.android.virtuagym.structure.domain.api.message.interactor.MessageInteractor get() {
                        // Same pattern as the QrCodeApi factory: a new MessageInteractor per
                        // get(), filled by the ApiRequest injector before it is returned.
                        velrato.android.virtuagym.structure.domain.api.message.interactor.MessageInteractor interactor = new velrato.android.virtuagym.structure.domain.api.message.interactor.MessageInteractor();
                        apiClientFactory.injectMembers(interactor);
                        return interactor;
                    }
                }).injectMembers(messageActivity);
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuView navigationMenuView) {
        // Sets the public field directly instead of running an injector; each call makes its own
        // get() on the NavigationMenuItems provider.
        navigationMenuView.menuItems = this.navigationMenuItemsProvider.get();
    }

    /** The plan repository reads through its own query; nothing is injected. */
    public final void inject(velrato.android.common.structure.domain.repository.workoutplan.WorkoutPlanRepository workoutPlanRepository) {
    }

    /** Nothing injected: these screens read the settings store and the billing stand-in directly. */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivity devSettingsActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.pro.view.BecomeProPlayStoreBuyActivity becomeProPlayStoreBuyActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity activityBrowserActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity activityPlannerActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity heartRateMeasureActivity) {
    }

    /**
     * ProfileInfoViewHolder injector from the constructor: user profile and image loader.
     */
    @Override
    public final void inject(velrato.android.virtuagym.ui.viewholder.ProfileInfoViewHolder profileInfoViewHolder) {
        this.profileInfoInjector.injectMembers(profileInfoViewHolder);
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivity coachHomeActivity) {
        // CoachHomeActivity: no-op BaseFragmentActivity step, then navigator and sync manager, in
        // an injector built per call.
        velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivityMembersInjector.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity>noOp(),
                this.navigatorProvider, this.syncManagerProvider).injectMembers(coachHomeActivity);
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.card.base.Card card) {
        // Colour only, over a no-op RelativeLayout step; the progress card runs this same injector
        // type as its own first step.
        velrato.android.virtuagym.structure.presentation.widget.card.base.CardMembersInjector.create(MembersInjectors.<android.widget.RelativeLayout>noOp(), this.colorProvider).injectMembers(card);
    }

    /**
     * Each card gets its own model and presenter, which share one time frame.
     */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCard progressCard) {
        // A new DoubleCheck on every call: within one card the model and presenter get() the same
        // ProgressTracker, while another card injected later gets another one, so two cards mean
        // two trackers, each shared by two readers.
        Provider<velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTracker> timeFrameProvider = dagger.internal.DoubleCheck.provider(velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTracker_Factory.create(this.contextProvider));
        // The card model takes eight inputs: target, definitions, a new BodyMetricSource and
        // BodyMetricsStore per get(), converter, user profile, the shared time frame and a new
        // UnitsProvider per get().
        Provider<velrato.android.virtuagym.structure.presentation.widget.card.progress.model.ProgressCardModel> modelProvider = velrato.android.virtuagym.structure.presentation.widget.card.progress.model.ProgressCardModel_Factory.create(velrato.android.virtuagym.structure.presentation.widget.card.progress.model.ProgressCardModelMembersInjector.create(this.bodyMetricTargetProvider,
                this.bodyMetricRepositoryProvider, velrato.android.common.structure.domain.repository.bodymetric.BodyMetricSource::new, velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore::new, this.bodyMetricConverterProvider,
                this.userProfileProvider, timeFrameProvider, velrato.android.common.structure.domain.repository.bodymetricdefinition.UnitsProvider::new));
        // The presenter takes the model, a title formatter over the converter, preferences, a new
        // ProgressValueFormatter per get(), navigator, colour and the same time frame as the
        // model.
        Provider<velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter.ProgressCardPresenter> presenterProvider = velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter.ProgressCardPresenter_Factory.create(velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter.ProgressCardPresenterMembersInjector.create(modelProvider,
                velrato.android.common.structure.presentation.progresstracker.formatter.ProgressTitleFormatter_Factory.create(this.bodyMetricConverterProvider), this.preferencesProvider, velrato.android.common.structure.presentation.progresstracker.formatter.value.ProgressValueFormatter::new,
                this.navigatorProvider, this.colorProvider, timeFrameProvider));
        // Unlike the challenge and history cards, this runs CardMembersInjector as its first step,
        // so the Card's colour field is injected in this same call.
        velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCard_MembersInjector.create(velrato.android.virtuagym.structure.presentation.widget.card.base.CardMembersInjector.create(MembersInjectors.<android.widget.RelativeLayout>noOp(), this.colorProvider),
                presenterProvider).injectMembers(progressCard);
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder.SocialUpdateViewHolder socialUpdateViewHolder) {
        // Two distinct SocialUpdateViewHolder classes, in the widget and ui packages, each get
        // only the deep-link handler over a no-op RecyclerView.ViewHolder step.
        velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder.SocialUpdateViewHolder_MembersInjector.create(MembersInjectors.<RecyclerView.ViewHolder>noOp(),
                this.deepLinkHandlerProvider).injectMembers(socialUpdateViewHolder);
    }

    @Override
    public final void inject(velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolder socialUpdateItemViewHolder) {
        velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolderInjector.create(MembersInjectors.<RecyclerView.ViewHolder>noOp(),
                this.deepLinkHandlerProvider).injectMembers(socialUpdateItemViewHolder);
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.SyncProgressDialog syncProgressDialog) {
        // SyncProgressDialog gets only the colour provider.
        velrato.android.virtuagym.structure.presentation.screen.neohealth.SyncProgressDialog_MembersInjector.create(this.colorProvider).injectMembers(syncProgressDialog);
    }

    // These screens and views have no injected field.

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab brandAwareFab) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.ui.widgets.BrandAwareCircledCharacter brandAwareCircledCharacter) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.dialog.NumberPickerDialog numberPickerDialog) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.ui.message.CreatePostActivity createPostActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivity filterEquipmentActivity) {
    }
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity filterMuscleGroupActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity onboardingActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentItemViewHolder filterEquipmentItemViewHolder) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.heartrate.info.HeartRateZoneInfoView heartRateZoneInfoView) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateGraphView heartRateGraphView) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateZoneBar heartRateZoneBar) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListAdapterViewHolder workoutListAdapterViewHolder) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.ui.DashboardFragment dashboardFragment) {
    }

    // These screens and views have no injected field either.
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity activityDetailActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity activityDiaryActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.NeoHealthOneSettingsActivity neoHealthOneSettingsActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.NeoHealthOnyxMeasureActivity neoHealthOnyxMeasureActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.NeoHealthOnyxSettingsActivity neoHealthOnyxSettingsActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view.NeoHealthPulseSettingsActivity neoHealthPulseSettingsActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity workoutEditorActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.ui.search.SocialSearchActivity socialSearchActivity) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder activityListItemViewHolder) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView activityMetadataView) {
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView strengthSetContainerView) {
    }

    /** The Go band's settings: its controller with the band, its settings presenter and the reminder. */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view.NeoHealthGoSettingsActivity neoHealthGoSettingsActivity) {
        // The cached contextProvider in a final local so the EditDialogFactory lambda can capture
        // it; each lambda call builds a new EditDialogFactory around the same Context.
        final Provider<Context> context = this.contextProvider;
        // GoSettingPresenter: Go device, Bluetooth connection state, a fresh GoCommandSender
        // factory, user profile and distance unit.
        Provider<velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.model.GoSettingPresenter> settings = velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.model.GoSettingPresenter_Factory.create(
                velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.model.GoSettingPresenterInjector.create(this.goDeviceProvider, this.bluetoothConnectionStateProvider,
                        velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoCommandSender_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoCommandSender>noOp()),
                        this.userProfileProvider, this.distanceUnitProvider));
        // The controller takes fourteen inputs, among them the settings presenter, the cached
        // Context, a GoInactivityReminder built over that Context, the loading indicator and the
        // PackageManager.
        velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view.NeoHealthGoSettingsActivity_MembersInjector.create(velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.GoSettingController_Factory.create(
                velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.GoSettingControllerInjector.create(this.dialogFactoryProvider, this.userProfileProvider, this.colorProvider,
                        () -> new velrato.android.virtuagym.structure.presentation.widget.dialog.EditDialogFactory(context.get()), this.navigatorProvider, this.goDeviceProvider, settings, context, this.preferencesProvider,
                        velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoStringFormatter_Factory.create(MembersInjectors.<velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoStringFormatter>noOp()),
                        velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter_Factory.create(),
                        velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.GoInactivityReminder_Factory.create(context), this.loadingIndicatorProvider, this.packageManagerProvider)))
                .injectMembers(neoHealthGoSettingsActivity);
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity workoutDetailActivity) {
        // Repository built per call from two constructor references, so it gets a new
        // WorkoutPlanRepository and WorkoutDetailQueries on each get().
        Provider<velrato.android.virtuagym.structure.presentation.screen.workout.detail.model.WorkoutDetailRepository> repository = velrato.android.virtuagym.structure.presentation.screen.workout.detail.model.WorkoutDetailRepository_Factory.create(
                velrato.android.virtuagym.structure.presentation.screen.workout.detail.model.WorkoutDetailRepository_MembersInjector.create(velrato.android.common.structure.domain.repository.workoutplan.WorkoutPlanRepository::new,
                        velrato.android.virtuagym.structure.presentation.screen.workout.detail.model.WorkoutDetailQueries::new));
        // WorkoutDetailPresenter: repository, fresh ScreenTracker, navigator, sync events,
        // analytics, workout data, a new PlanInteractor per get(), preferences at two positions
        // and the user profile; the activity adds the image loader.
        velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity_MembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(),
                velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter_Factory.create(velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenterMembersInjector.create(repository,
                        velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker_Factory.create(), this.navigatorProvider, this.syncEventsProvider, this.analyticsTrackerProvider, this.workoutDataProvider,
                        velrato.android.common.structure.domain.interactor.PlanInteractor::new, this.preferencesProvider, this.userProfileProvider, this.preferencesProvider)),
                this.imageLoaderProvider).injectMembers(workoutDetailActivity);
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivity workoutHistoryActivity) {
        // WorkoutHistoryActivity: a new WorkoutHistoryAdapter per get() and a presenter over a
        // fresh workoutHistory() chain and the navigator.
        velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivityMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.base.BaseActivity>noOp(),
                velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryAdapter::new,
                velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter.WorkoutHistoryPresenter_Factory.create(velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter.WorkoutHistoryPresenter_MembersInjector.create(
                        workoutHistory(), this.navigatorProvider))).injectMembers(workoutHistoryActivity);
    }

    /** The user's plan instances, newest first: the history screen's and the current plan card's source. */
    private Provider<velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryInteractor> workoutHistory() {
        // Builds a fresh chain on every call: WorkoutHistoryRepository from a no-op Repository
        // step, the user profile and a new PlanInstanceMapper per get(), wrapped into
        // WorkoutHistoryInteractor. Its two callers therefore hold separate providers.
        return velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryInteractor_Factory.create(velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryInteractor_MembersInjector.create(
                velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepository_Factory.create(velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepository_MembersInjector.create(
                        MembersInjectors.<velrato.android.common.structure.data.db.Repository>noOp(), this.userProfileProvider,
                        velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.mapper.PlanInstanceMapper::new))));
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarDayViewHolder activityCalendarDayViewHolder) {
        // Each day view holder gets the CalendarPagePresenter provider it shares with the page
        // controller.
        velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarDayViewHolderMembersInjector.create(this.calendarPagePresenterProvider).injectMembers(activityCalendarDayViewHolder);
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryItemViewHolder workoutHistoryItemViewHolder) {
        // Preferences, image loader and a new ColorFilterFactory per get().
        velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryItemViewHolder_MembersInjector.create(this.preferencesProvider, this.imageLoaderProvider,
                velrato.android.common.structure.presentation.color.ColorFilterFactory::new).injectMembers(workoutHistoryItemViewHolder);
    }

    /** The card's base fields are injected by Card itself. */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCard currentWorkoutPlanCard) {
        // Current plan card: image loader and a presenter over its own workoutHistory() chain,
        // preferences and navigator.
        velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCardMembersInjector.create(MembersInjectors.<velrato.android.virtuagym.structure.presentation.widget.card.base.Card>noOp(), this.imageLoaderProvider,
                velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter.CurrentWorkoutPlanPresenter_Factory.create(velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter.CurrentWorkoutPlanPresenterMembersInjector.create(
                        workoutHistory(), this.preferencesProvider, this.navigatorProvider))).injectMembers(currentWorkoutPlanCard);
    }

    /**
     * The player: its presenter drives the workout player (strength, countdown and cardio players
     * on one audio player and the shared player, cardio and strength events).
     */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity activityPlayerActivity) {
        // Nothing caches it: every get() builds a new PlaybackEvents, and this local is handed to
        // the strength, countdown and cardio parts.
        Provider<velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents> playbackEvents = velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents::new;
        // WorkoutPlayer over the strength player, countdown timer and cardio player, each on the
        // shared AudioPlayer provider, plus a new ActivityLogger per get(), ActivityModel and the
        // three event providers.
        Provider<velrato.android.virtuagym.structure.domain.player.WorkoutPlayer> workoutPlayer = velrato.android.virtuagym.structure.domain.player.WorkoutPlayer_Factory.create(velrato.android.virtuagym.structure.domain.player.WorkoutPlayerFactory.create(
                velrato.android.virtuagym.structure.domain.player.StrengthPlayer_Factory.create(velrato.android.virtuagym.structure.domain.player.StrengthPlayer_MembersInjector.create(this.audioPlayerProvider, this.playerEventsProvider, this.strengthEventsProvider, playbackEvents)),
                velrato.android.virtuagym.structure.domain.player.CountdownTimerProvider.create(velrato.android.virtuagym.structure.domain.player.CountdownTimerInjector.create(this.audioPlayerProvider, this.playerEventsProvider, playbackEvents, this.strengthEventsProvider)),
                velrato.android.virtuagym.structure.domain.player.CardioPlayerFactory.create(velrato.android.virtuagym.structure.domain.player.CardioPlayerMembersInjector.create(this.audioPlayerProvider, this.playerEventsProvider, this.cardioEventsProvider, playbackEvents)),
                velrato.android.common.structure.domain.model.activity.ActivityLogger::new, this.audioPlayerProvider, this.activityModelProvider, this.playerEventsProvider, this.cardioEventsProvider, this.strengthEventsProvider));
        // WorkoutLoader from ActivityModel and ActivityRepository; the player presenter takes it.
        Provider<velrato.android.virtuagym.structure.presentation.screen.activity.player.model.WorkoutLoader> loader = velrato.android.virtuagym.structure.presentation.screen.activity.player.model.WorkoutLoader_Factory.create(
                velrato.android.virtuagym.structure.presentation.screen.activity.player.model.WorkoutLoaderMembersInjector.create(this.activityModelProvider, this.activityProvider));
        // PlayerPresenter: loader, analytics, dialog factory, player events, fresh ScreenTracker,
        // the workout player, a new PageHelper per get(), navigator, strength and cardio events;
        // the activity adds dialog factory and analytics.
        velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity_MembersInjector.create(velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.PlayerPresenterFactory.create(
                velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.PlayerPresenterMembersInjector.create(loader, this.analyticsTrackerProvider, this.dialogFactoryProvider, this.playerEventsProvider,
                        velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker_Factory.create(), workoutPlayer, velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageHelper::new,
                        this.navigatorProvider, this.strengthEventsProvider, this.cardioEventsProvider)),
                this.dialogFactoryProvider, this.analyticsTrackerProvider).injectMembers(activityPlayerActivity);
    }

    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.imagezoom.ImageZoomActivity imageZoomActivity) {
        // ImageZoomActivity gets only the image loader.
        velrato.android.virtuagym.structure.presentation.screen.imagezoom.ImageZoomActivity_MembersInjector.create(this.imageLoaderProvider).injectMembers(imageZoomActivity);
    }

    /** The exercise video: played from the stored file, else downloaded first; pro-only videos ask to become pro. */
    @Override
    public final void inject(velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView activityVideoView) {
        // Video playback presenter: cached Context, user profile, its own PlaybackEvents::new
        // (separate from the player activity's), player, cardio and strength events, navigator,
        // and three URI interactors for the stored file, the download and the YouTube lookup.
        velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView_MembersInjector.create(this.dialogFactoryProvider, this.imageLoaderProvider,
                velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.VideoPlaybackPresenter_Factory.create(velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.VideoPlaybackPresenter_MembersInjector.create(
                        this.contextProvider, this.userProfileProvider, velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents::new, this.playerEventsProvider, this.navigatorProvider,
                        this.cardioEventsProvider, this.strengthEventsProvider,
                        velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.LocalUriRetrieveInteractor_Factory.create(velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.LocalUriRetrieveInteractor_MembersInjector.create(this.appContextProvider)),
                        velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.LocalVideoDownloadInteractor_Factory.create(velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.LocalVideoDownloadInteractor_MembersInjector.create(velrato.android.common.structure.domain.api.video.VideoRequester::new)),
                        velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.YouTubeUriRetrieveInteractor::new)))
                .injectMembers(activityVideoView);
    }

    /**
     * Collects the two inputs the component needs; build() can be called more than once and each
     * call yields a separate component with its own cached Context.
     */
    public static final class Builder {
        /**
         * Package-private; set through setApplicationComponent, which rejects null.
         */
        velrato.android.common.structure.di.application.ApplicationComponent applicationComponent;
        /**
         * Public field with no setter; callers assign the module directly, and build() fails if it
         * is still null.
         */
        public velrato.android.virtuagym.di.module.FitnessFragmentModule fitnessFragmentModule;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {
        }

        /**
         * Throws NullPointerException naming the field on null input, and returns this so calls
         * can chain into build().
         */
        public final Builder setApplicationComponent(velrato.android.common.structure.di.application.ApplicationComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * Checks the module first: with neither input set, the message is "fitnessFragmentModule
         * must be set", and only after the module is set does a missing component report
         * "applicationComponent must be set".
         */
        public final FitnessFragmentComponent build() {
            if (this.fitnessFragmentModule == null) {
                throw new IllegalStateException("fitnessFragmentModule must be set");
            }
            if (this.applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            return new FitnessFragmentComponent(this);
        }
    }
}
