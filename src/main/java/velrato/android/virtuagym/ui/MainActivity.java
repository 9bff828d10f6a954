/*
 * Hosts the signed-in home screen: a navigation drawer, a toolbar and one content fragment at a
 * time in R.id.content. Menu clicks arrive through NavigationMenuBus and go to selectMenuItem.
 * That method either acts at once or stores pendingMenuItemId, and onDrawerClosed then switches
 * content through fixed branches or through the menuIdToTag and fragmentClasses lookups into
 * showFragment. onCreate builds the drawer and action bar, shows the home fragment and hands deep
 * links on, while onResume tracks analytics, may offer the rating dialog, subscribes to sync and
 * menu events and requests a sync. onPause drops those subscriptions. A back stack listener swaps
 * the toolbar between menu and back icons.
 */
package velrato.android.virtuagym.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.facebook.CallbackManager;
import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.AppConfig;
import velrato.android.common.actionbar.ActionBarController;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.repository.club.ClubRepository;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncCompletionListener;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.widget.dialog.rateus.RateUsDialog;
import velrato.android.common.structure.presentation.widget.dialog.rateus.RateUsHelper;
import velrato.android.common.structure.presentation.widget.dialog.rateus.RateUsPreferences;
import velrato.android.common.ui.ContentFragment;
import velrato.android.common.ui.ContentSwitcher;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.reminder.WorkoutReminder;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.domain.deeplink.FragmentManagerHolder;
import velrato.android.virtuagym.structure.domain.model.connection.common.ConnectionManager;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoSettingsView;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneSettingsView;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.ActivityCalendarFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeFragment;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewFragment;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.check.presenter.ConnectionCheckPresenter;
import velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.scanner.ScanResultHandler;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuBus;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.event.NavigationMenuItemEvent;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipPosition;
import velrato.android.virtuagym.structure.analytics.tracking.event.ActivityEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.support.analytics.event.AppEvent;
import velrato.android.virtuagym.structure.support.analytics.type.AppEventType;
import velrato.android.virtuagym.structure.analytics.tracking.types.EventType;
import velrato.android.virtuagym.structure.bluetooth.state.BluetoothConnectionState;
import velrato.android.virtuagym.structure.external.bluetooth.BluetoothStateHelper;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;
import velrato.android.virtuagym.ui.challenge.ChallengeUserProfile;
import velrato.android.virtuagym.ui.frontpage.FrontPageFragmentsHolder;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformFragment;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreFragment;
import velrato.android.virtuagym.ui.profile.UserProfile;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import mobidapt.android.common.util.TimeUtils;

/**
 * Implements ContentSwitcher, so other screens can swap the fragment in R.id.content through
 * switchContent and replaceContent, both of which end in showFragment.
 */
public class MainActivity extends NavigationActivity implements ContentSwitcher {
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private NavigationMenuView navigationMenuView;
    /**
     * Label string resource id of a menu item waiting for the drawer to finish closing, with -1
     * meaning nothing is pending; selectMenuItem sets it and onDrawerClosed consumes and resets
     * it.
     */
    private long pendingMenuItemId;

    private boolean backStackEmpty = true;
    /**
     * Recomputes backStackEmpty on each back stack change and posts the matching icon animation
     * 100 ms later on handler, so handler must exist before the back stack first changes.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            // Zero entries means the user is at top level, so the toolbar shows the drawer menu
            // icon; one or more entries means it shows the back arrow.
            backStackEmpty = getSupportFragmentManager().getBackStackEntryCount() == 0;
            if (backStackEmpty) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        actionBarController.animateToMenuIcon();
                    }
                }, 100);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        actionBarController.animateToBackIcon();
                    }
                }, 100);
            }
        }
    };

    @Inject
    FragmentManagerHolder userRepository;
    @Inject
    Navigator calendarPresenter;

    /**
     * Created in onCreate once the toolbar is the support action bar, and returned by
     * getActionBarController; it is null before that.
     */
    ActionBarController actionBarController;
    @Inject
    NutritionAppPrompt logoutHandler;

    @Inject
    ScanResultHandler scanner;
    @Inject
    ColorProvider settingsStore;
    /**
     * Created in onCreate on the main thread and used only to delay the toolbar icon animations
     * from the back stack listener.
     */
    Handler handler;
    /**
     * Holds the floating action menu, if any; onBackPressed looks up R.id.fab inside it so an open
     * menu closes before back navigation happens.
     */
    public FrameLayout fabHolder;

    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    SyncEvents syncRequester;

    @Inject
    ClubRepository clubRepository;

    @Inject
    CallbackManager callbackManager;

    @Inject
    RateUsHelper rateUsHelper;
    @Inject
    ConnectionManager connectionManager;
    @Inject
    ConnectionCheckPresenter connectionOverviewPresenter;
    @Inject
    OneDevice jstyleOneDevice;
    @Inject
    GoDevice jstyleGoDevice;

    @Inject
    UserProfile2 userManager;
    @Inject
    DeepLinkHandler deepLinkHandler;

    @Inject
    OneSettingsView jstyleOneSync;
    @Inject
    GoSettingsView jstyleGoSync;

    @Inject
    BluetoothConnectionState featureChecker;

    @Inject
    SyncManager syncManager;

    /**
     * Maps a menu label string resource id to the simple class name of the fragment it opens;
     * onDrawerClosed uses it for ids without a fixed branch.
     */
    private static final SparseArray<Object> menuIdToTag = new SparseArray<>(15);
    /**
     * Maps a fragment's simple class name to its class. Keys are simple names, so registering
     * another class with the same simple name replaces the earlier entry.
     */
    private static final Map<String, Class<? extends Fragment>> fragmentClasses = new HashMap<>(5);

    /**
     * Builds a fragment by tag through its public no-argument constructor via reflection. An
     * unknown tag returns null. A failed construction, or a class that is not a ContentFragment,
     * is logged and also returns null, since the exception from newInstance or the cast is caught.
     * The maps are filled by the MainActivity constructor, so lookups only succeed once an
     * instance has been built.
     */
    public static Fragment createFragment(String tag) {
        Class<? extends Fragment> fragment = fragmentClasses.get(tag);
        Fragment newFragment = null;

        if (fragment == null) {
            return null;
        }

        try {
            // The ContentFragment cast is here so that showFragment can later call applyExtras on
            // any fragment this method returns.
            newFragment = (Fragment) (ContentFragment) fragment.getConstructor().newInstance();
        } catch (Exception e) {
            Log.e("MainActivity", "createFragmentForTag: ", e);
        }
        return newFragment;
    }

    /**
     * Collects every onResume subscription so onPause can drop them all with clear, which leaves
     * the composite usable for the next resume.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Fills the static lookup maps. Each construction puts the same keys again, so the maps do not
     * grow across activity instances.
     */
    public MainActivity() {
        registerMenuFragment(R.string.menu_app_landingpage, FrontPageFragmentsHolder.class);
        registerMenuFragment(R.string.menu_app_coach_home, CoachClientListFragment.class);
        registerMenuFragment(R.string.menu_app_activity_calendar, ActivityCalendarFragment.class);
        registerMenuFragment(R.string.menu_app_progress, ProgressTrackerFragment.class);
        registerMenuFragment(R.string.menu_app_workouts, WorkoutOverviewFragment.class);
        registerMenuFragment(R.string.menu_app_challenges, ChallengeGridFragment.class);
        registerMenuFragment(R.string.menu_app_my_devices, ConnectionOverviewFragment.class);
        registerMenuFragment(R.string.menu_app_club_info, ClubDetailMyClub.class);
        registerMenuFragment(R.string.menu_app_schedule, ClubSchedule.class);
        // Both settings labels open the same Settings fragment, so either menu entry ends in the
        // same tag lookup.
        registerMenuFragment(R.string.menu_account_settings, Settings.class);
        registerMenuFragment(R.string.menu_settings, Settings.class);
        registerMenuFragment(R.string.menu_my_profile, UserProfile.class);

        // The class for the become-pro label depends on whether a primary club is set when the
        // activity is constructed; the second put for the same key would replace the first.
        if (AppConfig.settings.hasPrimaryClub()) {
            registerMenuFragment(R.string.menu_become_pro, BecomeProPlatformFragment.class);
        } else {
            registerMenuFragment(R.string.menu_become_pro, BecomeProPlayStoreFragment.class);
        }

        // These classes are reachable by tag through createFragment and showFragment but have no
        // menu label of their own unless registered above as well.
        registerFragment(LandingPage.class);
        registerFragment(UserProfile.class);
        registerFragment(GroupFragment.class);
        registerFragment(GroupGridFragment.class);
        registerFragment(BecomeProPlayStoreFragment.class);
        registerFragment(BecomeProPlatformFragment.class);
        registerFragment(SocialUpdateDetailFragment.class);
        registerFragment(CustomMenuWebViewFragment.class);
        registerFragment(CoachHomeFragment.class);
        registerFragment(ClubFinder.class);
        registerFragment(ClubDetailMyClub.class);
        registerFragment(ChallengeUserProfile.class);
    }

    public ActionBarController getActionBarController() {
        return actionBarController;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Not signed in: the sign-in screen takes the task.
        if (!Virtuagym.settings.isLoggedIn()) {
            startActivity(AccessActivity.createStartIntent(this));
            finish();
            return;
        }

        setContentView(R.layout.activity_main);

        // Injection must come after setContentView and before the first use of an injected field
        // below, such as userManager in showHomeFragment.
        ActivityInjector.from(this).inject(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        fabHolder = (FrameLayout) findViewById(R.id.fab_holder);

        navigationMenuView = (NavigationMenuView) findViewById(R.id.menu);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // Toggle between menu and back-icon
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.dialog_button_ok, R.string.dialog_button_ok) {
            /**
             * Called when a drawer has settled in a completely closed state.
             */
            public void onDrawerClosed(View view) {
                supportInvalidateOptionsMenu();

                // Switch to the content matching this menu item now the drawer is closed.
                if (pendingMenuItemId != -1) {
                    // Some pending ids get fixed handling instead of the tag lookup: one shows the
                    // home fragment, one opens WorkoutOverviewFragment for today, three replace
                    // the content directly and one starts DevSettingsActivity.
                    if (pendingMenuItemId == 2131362192L) {
                        showHomeFragment();
                    } else if (pendingMenuItemId == 2131362199L) {
                        Bundle extras = new Bundle();
                        // The selected date is midnight of the current day in milliseconds, as
                        // computed by TimeUtils.getStartOfDay from the current time.
                        extras.putLong("extra_selected_date", TimeUtils.getStartOfDay(System.currentTimeMillis()));
                        switchContent(WorkoutOverviewFragment.class, extras, false, true);
                    } else if (pendingMenuItemId == 2131362196L) {
                        ClubSchedule schedule = new ClubSchedule();
                        // This replace adds no tag and no back stack entry and bypasses
                        // showFragment, so a later showFragment for ClubSchedule will not find
                        // this instance by tag.
                        getSupportFragmentManager().beginTransaction().replace(R.id.content, schedule).commit();
                    } else if (pendingMenuItemId == 2131362193L) {
                        ConnectionOverviewFragment overviewFragment = new ConnectionOverviewFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.content, overviewFragment).commit();
                    } else if (pendingMenuItemId == 2131362744L) {
                        startActivity(DevSettingsActivity.createIntent(
                                getBaseContext()
                        ));
                    } else if (pendingMenuItemId == 2131362188L) {
                        ActivityCalendarFragment calendarFragment = ActivityCalendarFragment.newInstance(CalendarDate.now());
                        getSupportFragmentManager().beginTransaction().replace(R.id.content, calendarFragment).commit();
                    } else {
                        // Any other id is looked up as label id to tag to class. If it is missing,
                        // clazz is null, and showFragment only logs a warning and leaves the
                        // content as it is.
                        Object tag = menuIdToTag.get((int) pendingMenuItemId);
                        Class<? extends Fragment> clazz = fragmentClasses.get(tag);
                        replaceContent(clazz, null, false, true);
                    }
                    // Cleared after handling so the next close of the drawer, with no new
                    // selection, does not switch content again.
                    pendingMenuItemId = -1;
                }
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            public void onDrawerOpened(View drawerView) {
                // A tooltip anchored to the toolbar is set up and shown every time the drawer
                // finishes opening.
                Tooltip tooltip = new Tooltip("homescreen_menu",
                        getResources().getString(R.string.tooltip_homescreen_menu),
                        toolbar,
                        TooltipPosition.RIGHT,
                        false);
                tooltip.setUp();
                tooltip.show();
                supportInvalidateOptionsMenu();
            }
        };

        // setDrawerListener installs the toggle, and addDrawerListener below adds a second
        // listener; both receive every drawer event.
        drawerLayout.setDrawerListener(drawerToggle);

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // The menu is refreshed on each open, and its selection is cleared on each close
                // so no item stays highlighted.
                navigationMenuView.refresh();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                navigationMenuView.setSelectedItem(null);
            }
        });

        // Aligns the toggle's icon with the drawer's current open or closed state; onPostCreate
        // repeats this after any restored state is applied.
        drawerToggle.syncState();

        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        Virtuagym.styleActionBar(supportActionBar, this);

        if (Virtuagym.settings.isLoggedIn()) {
            setUpNavigationMenu();
        }

        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);

        // Needs both the styled support action bar and the toggle, so it must follow
        // setSupportActionBar and the toggle's creation.
        actionBarController = new ActionBarController(supportActionBar, drawerToggle);
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);

        // Created before showHomeFragment because that call may change the back stack, which fires
        // the listener that posts to handler.
        handler = new Handler();

        showHomeFragment();

        // Tracks an install while "app.first_launch" reads zero; onResume stores a time in that
        // key when the rating check seeds the first launch date.
        if (AppConfig.settings.getLong("app.first_launch") == 0) {
            analyticsTracker.track(new AppEvent(AppEventType.INSTALL));
        }

        Intent intent = getIntent();
        String action = intent.getAction();

        // Launched via deep link?
        if (Virtuagym.settings.isLoggedIn() && Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();

            boolean fromNotification = intent.getBooleanExtra("opened_from_notification", false);
            if (fromNotification && data != null) {
                analyticsTracker.track(new ActivityEvent(
                        EventType.APP_RESUME_NOTIFICATION, data.toString()
                ));
            }

            if (data != null) {
                deepLinkHandler.handleDeepLink(data);
            }
        }
    }

    /**
     * Users with coaching features land on CoachHomeFragment and everyone else on
     * FrontPageFragmentsHolder; onBackPressed uses the same choice to decide when back returns
     * home.
     */
    private Class<? extends Fragment> getDefaultFragmentClass() {
        return userManager.hasCoachingFeatures() ? CoachHomeFragment.class : FrontPageFragmentsHolder.class;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // drawerToggle is null when onCreate returned early for a signed-out user, and the check
        // keeps this method from failing then.
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume sends one analytics event carrying the default and user tags, plus the
        // primary club's name when one is set.
        AppEvent resume = new AppEvent(AppEventType.RESUME);

        resume.addDefaultTags();

        resume.addUserTags();


        if(Virtuagym.settings.hasPrimaryClub()) {
            resume.addTag("clubName", AppConfig.settings.getString("primary_club.name", null));
        }

        analyticsTracker.track(resume);

        // Only offer the rate dialog when a market app can handle the rating link.
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, rateUsHelper.getMarketUri());
        // The rating flow runs only when at least one installed activity can open the market URI
        // from RateUsHelper.
        if (rateUsHelper.context.getPackageManager().queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            // A zero first launch date means none was stored yet, so the current time is saved
            // under "app.first_launch".
            if (RateUsPreferences.getFirstLaunchDate().getDateMillis() == 0L) {
                CalendarDate now = CalendarDate.now();
                AppConfig.settings.setLong("app.first_launch", now.getTimeMillis());
            }

            boolean showRateDialog;
            // Once "app.rate_done" is true the dialog is never offered again.
            if (!AppConfig.settings.getBoolean("app.rate_done", false)) {
                CalendarDate firstLaunch = RateUsPreferences.getFirstLaunchDate();
                int remindDays = rateUsHelper.context.getResources().getInteger(velrato.android.common.R.integer.market_rate_remind_days);
                // First prompt rule: no earlier prompt and first launch more than remindDays days
                // ago, one day being 86400000 ms. With remindDays 3, a first launch at time T
                // gives a dialog on any resume after T plus 259200000 ms.
                if (RateUsPreferences.getLastPromptDate().getDateMillis() <= 0L
                        && firstLaunch.getTimeMillis() + remindDays * 86400000L < System.currentTimeMillis()) {
                    showRateDialog = true;
                } else {
                    CalendarDate lastPrompt = RateUsPreferences.getLastPromptDate();
                    CalendarDate now = CalendarDate.now();
                    // After an earlier prompt the next one is due REMIND_INTERVAL later. With no
                    // earlier prompt, nextPrompt equals now, and now > now is false, so the
                    // fallback never shows the dialog.
                    long nextPrompt = lastPrompt.getDateMillis() > 0L
                            ? lastPrompt.getDateMillis() + RateUsHelper.REMIND_INTERVAL
                            : now.getDateMillis();
                    showRateDialog = now.getDateMillis() > nextPrompt;
                }
            } else {
                showRateDialog = false;
            }

            if (showRateDialog) {
                // The prompt date is stored before showing, so the next resume measures
                // REMIND_INTERVAL from this moment whatever the user picks.
                RateUsPreferences.setLastPromptDate(CalendarDate.now());
                RateUsDialog rateUsDialog = new RateUsDialog(rateUsHelper.context);
                rateUsDialog.listener = rateUsHelper.createDialogListener();
                rateUsDialog.show();
            }
        }

        // The reminder is scheduled on every resume while the workout reminder setting is on, and
        // the setting's default comes from a boolean resource.
        if (Virtuagym.settings.getBoolean("usersettings.reminder.workout.enabled", getResources().getBoolean(R.bool.setting_reminder_enabled))) {
            WorkoutReminder.schedule(getBaseContext());
        }

        // The nutrition promo flag is removed on every resume.
        Virtuagym.settings.remove("usersettings.promo_nutrition_shown");

        // Runs after a sync finishes. It builds the navigation menu if that has not happened yet,
        // then checks Bluetooth connections or asks to enable Bluetooth, then starts device syncs.
        subscriptions.add(SyncEvents.subscribeFinished(new SyncCompletionListener() {
            @Override
            public void onMatched() {
                if (!navigationMenuReady) {
                    setUpNavigationMenu();
                    Virtuagym.styleActionBar(getSupportActionBar(), MainActivity.this);
                }

                if (connectionManager.hasConnections() && ConnectionManager.isBluetoothSupported()) {
                    // With Bluetooth off, the enable request returns through onActivityResult with
                    // REQUEST_ENABLE_BLUETOOTH, where checkConnections runs unless the user
                    // cancelled.
                    if (connectionOverviewPresenter.bluetoothHelper.isBluetoothEnabled()) {
                        connectionOverviewPresenter.checkConnections();
                    } else {
                        connectionOverviewPresenter.bluetoothHelper.requestEnableBluetooth();
                    }
                }
                // Each paired device that needs a sync, while featureChecker is enabled, syncs
                // from its own last sync date, so the One and Go devices are handled
                // independently.
                if (jstyleOneDevice.isPaired() && jstyleOneDevice.needsSync() && featureChecker.isEnabled()) {
                    CalendarDate lastSyncDate = jstyleOneDevice.getLastSyncDate();

                    jstyleOneSync.setSyncStartDate(lastSyncDate);
                    jstyleOneSync.startSync();
                }

                if (jstyleGoDevice.isPaired() && jstyleGoDevice.needsSync() && featureChecker.isEnabled()) {
                    CalendarDate lastSyncDate = jstyleGoDevice.getLastSyncDate();

                    jstyleGoSync.setSyncStartDate(lastSyncDate);
                    jstyleGoSync.startSync();
                }
            }
        }));

        // A chosen menu item is identified by its label string resource id, which selectMenuItem
        // also uses as the analytics label.
        subscriptions.add(NavigationMenuBus.getInstance().subscribeToItemSelected(
                new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        NavigationMenuItemEvent event = (NavigationMenuItemEvent) o;
                        selectMenuItem(event.item.getLabelResId());
                    }
                }
        ));
        // Shortcut, profile and account clicks send fixed ids through the same selectMenuItem
        // path; the profile id is the one selectMenuItem handles at once instead of after the
        // drawer closes.
        subscriptions.add(NavigationMenuBus.getInstance().subscribeToShortcutClicked(
                new rx.functions.Action1() {
                    @Override
                    public void call(Object aVoid) {
                        selectMenuItem(2131362190L);
                    }
                }
        ));
        subscriptions.add(NavigationMenuBus.getInstance().subscribeToProfileClicked(
                new rx.functions.Action1() {
                    @Override
                    public void call(Object aVoid) {
                        selectMenuItem(2131362212L);
                    }
                }
        ));
        subscriptions.add(NavigationMenuBus.getInstance().subscribeToAccountClicked(
                new rx.functions.Action1() {
                    @Override
                    public void call(Object aVoid) {
                        selectMenuItem(2131362186L);
                    }
                }
        ));
        NavigationMenuBus navigationMenuBus = NavigationMenuBus.getInstance();
        // A change in menu visibility rebuilds and restyles the menu, closes the drawer and
        // returns to the home fragment, so the content cannot belong to an item that is no longer
        // shown.
        subscriptions.add(NavigationMenuBus.menuVisibilityChanges
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object aVoid) {
                        setUpNavigationMenu();
                        Virtuagym.styleActionBar(getSupportActionBar(), MainActivity.this);
                        drawerLayout.closeDrawer(Gravity.LEFT);
                        showHomeFragment();
                    }
                }, navigationMenuBus.createErrorHandler()));

        // Each resume asks for a sync from the background, and onPause asks for the opposite
        // direction.
        syncManager.requestSync(SyncService.SyncAction.FROM_BACKGROUND_SYNC);
    }

    @Override
    protected void onPause() {
        super.onPause();
        syncManager.requestSync(SyncService.SyncAction.TO_BACKGROUND_SYNC);
        // Without this, every resume would add another set of subscribers and each event would be
        // handled several times.
        subscriptions.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean onlyIfNeeded = true;
        // While the drawer is unlocked, the toggle gets the first chance at the item and consumes
        // it when it handles the drawer itself.
        if (drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED && drawerToggle.onOptionsItemSelected(item)) {
            return onlyIfNeeded;
        }

        // When the toggle did not consume the home button, it hides the soft keyboard and pops one
        // back stack entry. Only when nothing was popped is the click tracked as opening the menu,
        // after which it falls through to super.
        if (item.getItemId() == android.R.id.home) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();

            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            boolean backStackImmediate = getSupportFragmentManager().popBackStackImmediate();

            if (backStackImmediate) {
                return onlyIfNeeded;
            }

            analyticsTracker.track(new ActivityEvent(
                    EventType.MENU_SIDE_BUTTON, "Open menu"
            ));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the drawer first. One fixed id shows logoutHandler at once, and another, when signed
     * in, pushes UserProfile with a back stack entry at once. Every other id is stored for
     * onDrawerClosed. itemId must be a string resource id, since its text is read for the
     * analytics label.
     */
    public final void selectMenuItem(long itemId) {
        drawerLayout.closeDrawer(Gravity.LEFT);

        if(itemId == 2131362194L) {
            pendingMenuItemId = -1;
            logoutHandler.show();
        } else if (itemId == 2131362212L && Virtuagym.settings.isLoggedIn()) {
            pendingMenuItemId = -1;
            switchContent(UserProfile.class, null, true, false);
        } else {
            pendingMenuItemId = itemId;
        }

        String analyticsLabel = getResources().getString((int) itemId);

        analyticsTracker.track(new ActivityEvent(
                EventType.MENU_SIDE_ITEM, analyticsLabel
        ));
    }

    /**
     * popBackStack only queues a pop, so the entry count stays the same during the loop and one
     * pop is queued for each entry present at the start.
     */
    private static void clearBackStack(FragmentManager fragmentManager) {
        new StringBuilder("clearBackStack: ").append(fragmentManager.getBackStackEntryCount()).append(" entries");

        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
    }

    private static void registerFragment(Class<? extends Fragment> fragmentClazz) {
        fragmentClasses.put(fragmentClazz.getSimpleName(), fragmentClazz);
    }

    /**
     * Records the label to tag mapping and registers the class by tag, so the menu lookup and
     * createFragment stay in step.
     */
    private static void registerMenuFragment(int menuLabelResRes, Class<? extends Fragment> fragmentClazz) {
        menuIdToTag.put(menuLabelResRes, fragmentClazz.getSimpleName());
        registerFragment(fragmentClazz);
    }

    @Override
    public void onBackPressed() {

        // Back goes first to an open drawer, then to an open floating action menu, then to
        // returning home; only after those does the default back handling run.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            return;
        }

        final FragmentManager fm = getSupportFragmentManager();
        int backStackEntryCount = fm.getBackStackEntryCount();

        logBackStack(fm);

        Fragment top = fm.findFragmentById(R.id.content);

        FloatingActionMenu fabMenu = (FloatingActionMenu) fabHolder.findViewById(R.id.fab);

        if (fabMenu != null && fabMenu.isOpened()) {
            fabMenu.close(true);
        } else if (backStackEntryCount == 0 && top != null && !top.getClass().isAssignableFrom(getDefaultFragmentClass())) {
            showHomeFragment();
        } else {
            super.onBackPressed();
        }

    }

    public final void showHomeFragment() {
        // Clears the back stack and switches to the default fragment without adding an entry, so
        // back from home falls to the default handling.
        switchContent(getDefaultFragmentClass(), null, false, true);
    }

    @Override
    public final void switchContent(Class<? extends Fragment> clz, Bundle extras, boolean addToBackStack, boolean clearBackStack) {
        showFragment(clz, extras, addToBackStack, clearBackStack, true);
    }

    @Override
    public final void replaceContent(Class<? extends Fragment> clz, Bundle extras, boolean addToBackStack, boolean clearBackStack) {
        showFragment(clz, extras, addToBackStack, clearBackStack, true);
    }

    /**
     * Resolves the fragment by its simple class name as tag. After clearing the back stack, or
     * when no fragment has that tag, it builds a new one; otherwise it reuses the tagged instance.
     * It then applies extras and swaps it in unless it is already in R.id.content.
     */
    public final void showFragment(Class<? extends Fragment> clz, Bundle extras, boolean addToBackStack, boolean clearBackStack, boolean animate) {
        if (clz == null) {
            Log.w("MainActivity", "switchContent: switchContent called with <null> fragmentClass!");
        } else {

            String tag = clz.getSimpleName();

            new StringBuilder("switchContent: tag=").append(tag).append(", addToBackStack:").append(addToBackStack)
                    .append(", clearBackStack:").append(clearBackStack);

            FragmentManager fm = getSupportFragmentManager();
            if (clearBackStack) {
                clearBackStack(fm);
            }
            Fragment newFragment = fm.findFragmentByTag(tag);
            if (newFragment == null || clearBackStack) {
                new StringBuilder("switchContent: create new Fragment '").append(tag).append("'");
                newFragment = createFragment(tag);
            } else {
                new StringBuilder("switchContent: reuse existing Fragment '").append(tag).append("'");
            }

            if (newFragment == null) {
                // A class not registered in fragmentClasses fails here, so every class passed in
                // must have gone through registerFragment.
                throw new IllegalArgumentException("Unknown fragment '" + tag + "'");
            } else {
                ((ContentFragment) newFragment).applyExtras(extras);
            }

            Fragment currentFragment = fm.findFragmentById(R.id.content);

            new StringBuilder("switchContent: currentFragment=").append(currentFragment).append(", newFragment=")
                    .append(newFragment);
            // When the resolved fragment is already the current one, only its extras change and no
            // transaction runs.
            if (currentFragment != newFragment) {
                FragmentTransaction ft = fm.beginTransaction();

                if (currentFragment != null) {
                    // The current fragment is removed explicitly as well as replaced, including
                    // fragments that replace calls elsewhere added without a tag.
                    ft.remove(currentFragment);
                }

                ft.replace(R.id.content, newFragment, tag);

                if (animate) {
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                }

                if (addToBackStack) {
                    // The entry is named after the tag, so each back press from here restores the
                    // previous fragment.
                    ft.addToBackStack(tag);
                }

                // commit throws IllegalStateException once the activity state has been saved; it
                // is caught, so the switch is dropped and the app does not crash.
                try {
                    ft.commit();
                } catch (IllegalStateException e) {
                }

                if (Log.isLoggable("MainActivity", Log.VERBOSE)) {
                    logBackStack(fm);
                }
            }
        }
    }

    /**
     * Walks the back stack entries by index, reading each entry's id and name.
     */
    public static void logBackStack(FragmentManager fm) {
        new StringBuilder("switchContent: backstack:").append(fm.getBackStackEntryCount()).append(" entries.");
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            FragmentManager.BackStackEntry backStackEntry = fm.getBackStackEntryAt(i);

            new StringBuilder("switchContent: ").append(i).append(": ").append(backStackEntry.getId()).append(" - ")
                    .append(backStackEntry.getName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new StringBuilder("onActivityResult(").append(requestCode).append(",").append(resultCode).append(",").append(data);

        super.onActivityResult(requestCode, resultCode, data);

        // Results are routed by request code. Codes 1 and 6 both open today's diary, but only on
        // RESULT_OK. The Bluetooth request reports cancellation or rechecks connections. Anything
        // unmatched also goes to the Facebook CallbackManager.
        if (requestCode == 8) {
            scanner.handleActivityResult(
                    requestCode,
                    resultCode,
                    data
            );
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            calendarPresenter.openDiary(CalendarDate.now(), true);
        } else if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            calendarPresenter.openDiary(CalendarDate.now(), true);
        } else if (requestCode == BluetoothStateHelper.REQUEST_ENABLE_BLUETOOTH) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_CANCELED) {
                connectionOverviewPresenter.onBluetoothEnableCancelled();
            } else {
                connectionOverviewPresenter.checkConnections();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
