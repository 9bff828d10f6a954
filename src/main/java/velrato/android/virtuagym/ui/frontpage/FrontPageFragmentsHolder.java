/*
 * Runs the app's front page as a fragment that hosts tab pages in a pager under a bottom
 * navigation bar, plus a floating action menu of shortcuts and a collapsing toolbar. onCreate
 * injects dependencies, then onCreateView inflates and binds the views, trims the action menu to
 * the enabled features and hands the tab list to FrontPageTabs with this fragment as listener,
 * which answers through getFragment and onTabSelected. currentPage, written by onTabSelected and
 * saved across recreation, decides toolbar, menu button and options menu state. onResume
 * subscribes to sync completion to refresh the notification badge and onPause drops that
 * subscription. Screens opened for a result come back through onActivityResult, which routes to a
 * profile or group.
 */
package velrato.android.virtuagym.ui.frontpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.crashlytics.android.Crashlytics;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.gson.Gson;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.db.query.RawQuery;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.SyncCompletionListener;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.repository.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.BaseFragment;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.event.ActivityEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.types.EventType;
import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.domain.db.notification.CursorCounter;
import velrato.android.virtuagym.structure.domain.db.notification.NotificationQuery;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection.BottomNavigationPresenter;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.item.TabItem;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipPosition;
import velrato.android.virtuagym.ui.GroupFragment;
import velrato.android.virtuagym.ui.GroupGridFragment;
import velrato.android.virtuagym.ui.LandingPage;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.NavigationActivity;
import velrato.android.virtuagym.ui.SocialUpdatesFragment;
import velrato.android.virtuagym.ui.frontpage.tabs.FrontPageTabs;
import velrato.android.virtuagym.ui.message.CreatePostActivity;
import velrato.android.virtuagym.ui.profile.UserProfile;
import velrato.android.virtuagym.ui.search.SocialSearchActivity;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;

import java.util.ArrayList;
import java.util.List;

import mobidapt.android.common.util.TimeUtils;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * This fragment holds the front page screens.
 * In the layout is a BottomNavigationBar that indicates the current tab you are on.
 */
public class FrontPageFragmentsHolder extends BaseFragment implements BottomNavigationPresenter.BottomNavigationListener, ScreenTracker.ScreenTrackerListener, SocialUpdatesFragment.JoinGroupListener {

    SyncEvents syncManager;
    ActivityDefinitionRepository syncHelper;

    ScreenTracker analyticsTracker;

    FrontPageTabs frontPageTabs;

    NotificationQuery notificationInteractor;

    AnalyticsTracker eventBus;

    ImageLoader commonPresenter;

    UserProfile2 domainHelper;

    Navigator frontPageNavigator;

    NutritionAppPrompt nutritionPresenter;

    /**
     * Club feature switches read in onCreateView to drop action menu buttons and the groups tab,
     * and in onPrepareOptionsMenu for search visibility.
     */
    Club clubSettings;

    @InjectView(R.id.bottom_navigation)
    public BottomNavigationBar mBottomNavigation;

    @InjectView(R.id.pager)
    AHBottomNavigationViewPager mPager;

    @InjectView(R.id.main_content)
    CoordinatorLayout mCoordinatorLayout;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.tooltip_holder_bottom_nav1)
    public View mUpdatesTooltipHolder;

    @InjectView(R.id.tooltip_holder_bottom_nav3)
    public View mGroupsTooltipHolder;

    @InjectView(R.id.menu_tooltip_anker)
    public View mMenuTooltipAnker;

    @InjectView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbarlayout;

    private View rootView;

    ColorProvider colorProvider;

    /**
     * Index of the selected tab, where 0 is the landing page; restored from "current_page" in
     * onCreateView and written back in onSaveInstanceState.
     */
    private int currentPage;

    DialogFactory uiHelper;
    GoDevice jstyleDeviceManager;
    NeoHealthDevice neohealthDeviceManager;

    // fragment list
    private SocialUpdatesFragment updatesFragment;
    /**
     * These references are filled by getFragment; updatesFragment is later used for the filter
     * spinner and groupsFragment for its tabSelected flag, and either may still be null before its
     * tab is built.
     */
    private GroupGridFragment groupsFragment;
    private NotificationCenterFragment notificationFragment;
    private LandingPage landingFragment;

    FloatingActionMenu fabMenu;
    private FloatingActionButton postButton;
    private FloatingActionButton exerciseButton;
    private FloatingActionButton heartRateButton;
    FloatingActionButton workoutButton;
    private FloatingActionButton progressButton;
    private FloatingActionButton foodButton;
    private FloatingActionButton bookClassButton;
    private FloatingActionButton scanQrButton;

    /**
     * Maps a tab position to its page fragment for the tab setup. Positions 0 to 3 match the tab
     * list built in onCreateView and the indices checked in onTabSelected and
     * onPrepareOptionsMenu.
     */
    @Override
    public final Fragment getFragment(int position) {
        BaseFragment returnFragment = null;
        // Fresh instances are made when the child manager has no fragments or its count differs
        // from the pager's child count; otherwise the existing child at the same index is reused,
        // which relies on the manager's list order matching tab order.
        if (getChildFragmentManager().getFragments() == null || getChildFragmentManager().getFragments().isEmpty() || getChildFragmentManager().getFragments().size() != mPager.getChildCount()) {
            // Fragments have not been created yet; create a new one for this position
            switch (position) {
                case 0:
                    landingFragment = new LandingPage();
                    returnFragment = landingFragment;
                    break;
                case 1:
                    updatesFragment = new SocialUpdatesFragment();
                    // Setting this listener lets a join action in the stream call onJoinClick,
                    // which moves to the groups tab.
                    updatesFragment.joinGroupListener = this;
                    returnFragment = updatesFragment;
                    break;
                case 2:
                    notificationFragment = new NotificationCenterFragment();
                    returnFragment = notificationFragment;
                    break;
                case 3:
                    groupsFragment = new GroupGridFragment();
                    returnFragment = groupsFragment;
                    break;
                default:
                    // Any position past 3 gets a new LandingPage, not a stored reference.
                    returnFragment = new LandingPage();
                    break;
            }
        } else {
            // Fragments already exist; reuse the one at this position
            returnFragment = (BaseFragment) getChildFragmentManager().getFragments().get(position);
            if (returnFragment instanceof SocialUpdatesFragment) {
                updatesFragment = (SocialUpdatesFragment) returnFragment;
                // A fragment recreated by the manager does not keep a plain field like this
                // listener, so it is set again on reuse.
                updatesFragment.joinGroupListener = this;
            }
        }
        return returnFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first, because eventBus here and the other injected collaborators
        // used in onCreateView are read from these fields.
        ActivityInjector.from(getActivity()).inject(this);
        if (Virtuagym.Features.isTrackingEnabled()) {
            eventBus.track(new AnalyticsEvent(ScreenType.HOME));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved parameters are taken only when none were already supplied, so arguments set before
        // creation win.
        if (parameters == null && savedInstanceState != null && savedInstanceState.containsKey("parameters")) {
            parameters = savedInstanceState.getBundle("parameters");
        }
        if (savedInstanceState != null) {
            // Restoring currentPage here, before the toolbar choice further down, keeps a
            // recreated fragment on the matching toolbar state.
            currentPage = savedInstanceState.getInt("current_page");
        }

        rootView = inflater.inflate(R.layout.activity_main_frontpage_holder, null, false);
        // Binding must happen before any m-prefixed view field is touched below.
        ButterKnife.inject(this, rootView);

        setHasOptionsMenu(true);

        // Remote flag with the resource value as fallback. When it is false, the post button is
        // passed to fabMenu.removeMenuButton further down.
        communityEnabled = AppConfig.Analytics.getFlag("feature.enable_community", getResources().getBoolean(R.bool.feature_enable_community_default));

        mCollapsingToolbarlayout.setStatusBarScrimColor(getResources().getColor(R.color.transparent));
        mCollapsingToolbarlayout.setContentScrimColor(Virtuagym.getThemeColor(getActivity()));

        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        mCollapsingToolbarlayout.setPadding(0, ((NavigationActivity) getActivity()).getStatusBarHeight(), 0, 0);

        Animation showFabAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_bar_fade_in);
        Animation hideFabAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fadeout);

        // The detector is built only to ask isOperational for the QR decision below, and is
        // released right after.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(getActivity().getApplicationContext()).build();

        // The action menu and its items are not bound by injection, so they are looked up in the
        // inflated root.
        fabMenu = (FloatingActionMenu) rootView.findViewById(R.id.fab);
        postButton = (FloatingActionButton) rootView.findViewById(R.id.menu_item_post);
        exerciseButton = (FloatingActionButton) rootView.findViewById(R.id.menu_item_exercise);
        workoutButton = (FloatingActionButton) rootView.findViewById(R.id.menu_item_workout);
        progressButton = (FloatingActionButton) rootView.findViewById(R.id.menu_item_progress);
        foodButton = (FloatingActionButton) rootView.findViewById(R.id.menu_item_food);
        bookClassButton = (FloatingActionButton) rootView.findViewById(R.id.menu_item_book_class);
        heartRateButton = (FloatingActionButton) rootView.findViewById(R.id.menu_item_heart_rate);
        scanQrButton = (FloatingActionButton) rootView.findViewById(R.id.menu_item_scan_qr);

        postButton.setShowAnimation(showFabAnim);
        exerciseButton.setShowAnimation(showFabAnim);
        workoutButton.setShowAnimation(showFabAnim);
        progressButton.setShowAnimation(showFabAnim);
        foodButton.setShowAnimation(showFabAnim);
        bookClassButton.setShowAnimation(showFabAnim);
        heartRateButton.setShowAnimation(showFabAnim);
        scanQrButton.setShowAnimation(showFabAnim);

        postButton.setHideAnimation(hideFabAnim);
        exerciseButton.setHideAnimation(hideFabAnim);
        workoutButton.setHideAnimation(hideFabAnim);
        progressButton.setHideAnimation(hideFabAnim);
        foodButton.setHideAnimation(hideFabAnim);
        bookClassButton.setHideAnimation(hideFabAnim);
        heartRateButton.setHideAnimation(hideFabAnim);
        scanQrButton.setHideAnimation(hideFabAnim);

        // Each feature that is off for this app or club passes its button to
        // fabMenu.removeMenuButton. Click listeners below are still set on every button.
        if (!AppConfig.Analytics.canBookClasses()) {
            fabMenu.removeMenuButton(bookClassButton);
        }

        if (!clubSettings.hasProgressTracker()) {
            fabMenu.removeMenuButton(progressButton);
        }

        if (!clubSettings.hasNutrition()) {
            fabMenu.removeMenuButton(foodButton);
        }

        if (!Virtuagym.isWorkoutEnabled()) {
            fabMenu.removeMenuButton(workoutButton);
        }

        if (!clubSettings.hasExercises()) {
            fabMenu.removeMenuButton(exerciseButton);
        }

        if (!clubSettings.hasSocial()) {
            fabMenu.removeMenuButton(postButton);
        }

        // Heart rate stays only when at least one of the two device managers reports a connection.
        if (!neohealthDeviceManager.isConnected() && !jstyleDeviceManager.isConnected()) {
            fabMenu.removeMenuButton(heartRateButton);
        }

        // For example, a club with QR check-in whose detector reports not operational still loses
        // the scan button.
        if (!clubSettings.hasQrCheckIn() || !barcodeDetector.isOperational()) {
            fabMenu.removeMenuButton(scanQrButton);
        }
        barcodeDetector.release();

        if (Virtuagym.Features.hasCustomColors()) {
            fabMenu.setMenuButtonColorNormal(colorProvider.getPrimaryColor());
            fabMenu.setMenuButtonColorPressed(colorProvider.getPrimaryColor());
        }
        fabMenu.setMenuButtonShowAnimation(showFabAnim);
        fabMenu.setMenuButtonHideAnimation(hideFabAnim);
        fabMenu.setClosedOnTouchOutside(true);
        // Opening the menu registers a tooltip set under "fab", holding the workout tooltip when
        // workouts are enabled; closing it on the home tab registers this fragment's home screen
        // tooltips again.
        fabMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                analyticsTracker.track("homescreen_fab_button");
                if (opened) {
                    // open
                    analyticsTracker.track(new ScreenTracker.ScreenTrackerListener() {

                        @Override
                        public ArrayList<Tooltip> getTooltips() {
                            ArrayList<Tooltip> result = new ArrayList<>();

                            if (Virtuagym.isWorkoutEnabled()) {
                                result.add(new Tooltip("fab_workout", getResources().getString(R.string.tooltip_fab_workout), workoutButton,
                                        TooltipPosition.TOP, true));
                            }

                            return result;
                        }
                    }, "fab");
                    eventBus.track(new ActivityEvent(EventType.MENU_FAB_BUTTON, "Plus button"));
                } else {
                    if (mBottomNavigation != null && mBottomNavigation.getCurrentItem() == 0) {
                        analyticsTracker.track(FrontPageFragmentsHolder.this, "homescreen");
                    }
                }
            }
        });
        bookClassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every action button reports its own label as the tracking label, so renaming a
                // label changes what analytics receives.
                String trackingLabel = ((FloatingActionButton) v).getLabelText();
                eventBus.track(new ActivityEvent(EventType.MENU_FAB_ITEM, trackingLabel));

                fabMenu.close(true);

                // The schedule replaces the activity's content container and joins the back stack
                // under its class name, so back returns here.
                Fragment schedule = new ClubSchedule();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(schedule.getClass().getSimpleName())
                        .replace(R.id.content, schedule).commit();
            }
        });
        scanQrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trackingLabel = ((FloatingActionButton) v).getLabelText();
                eventBus.track(new ActivityEvent(EventType.MENU_FAB_ITEM, trackingLabel));

                fabMenu.close(true);
                frontPageNavigator.openQrCapture();
            }
        });
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trackingLabel = ((FloatingActionButton) v).getLabelText();
                eventBus.track(new ActivityEvent(EventType.MENU_FAB_ITEM, trackingLabel));

                Intent postIntent = CreatePostActivity.createIntent(getActivity());
                // Request code 863 is matched in onActivityResult, where the post screen's result
                // picks a profile or group to open.
                startActivityForResult(postIntent, 863);
                fabMenu.close(true);
            }
        });

        foodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trackingLabel = ((FloatingActionButton) v).getLabelText();
                eventBus.track(new ActivityEvent(EventType.MENU_FAB_ITEM, trackingLabel));

                fabMenu.close(true);
                nutritionPresenter.show();
            }
        });

        progressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trackingLabel = ((FloatingActionButton) v).getLabelText();
                eventBus.track(new ActivityEvent(EventType.MENU_FAB_ITEM, trackingLabel));

                fabMenu.close(true);
                navigation.switchContent(ProgressTrackerFragment.class, null, true, false);
            }
        });

        workoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trackingLabel = ((FloatingActionButton) v).getLabelText();
                eventBus.track(new ActivityEvent(EventType.MENU_FAB_ITEM, trackingLabel));

                fabMenu.close(true);
                //track analytics
                analyticsTracker.track("fab_workout");

                // The start-of-day value of the current time goes in as a long under
                // "extra_selected_date".
                Bundle bundle = new Bundle();
                // Today's time, passed through TimeUtils.getStartOfDay, becomes the workout
                // overview's selected date.
                bundle.putLong("extra_selected_date", TimeUtils.getStartOfDay(System.currentTimeMillis()));

                navigation.switchContent(WorkoutOverviewFragment.class, bundle, true, false);
            }
        });

        heartRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trackingLabel = ((FloatingActionButton) v).getLabelText();
                eventBus.track(new ActivityEvent(EventType.MENU_FAB_ITEM, trackingLabel));

                fabMenu.close(true);
                // An active device opens the measurement screen directly; otherwise the user is
                // sent to the connection overview first.
                if (jstyleDeviceManager.isActive() || neohealthDeviceManager.isActive()) {
                    frontPageNavigator.openHeartRateMeasure(0L);
                } else {
                    frontPageNavigator.openConnectionOverview();
                }
            }
        });

        exerciseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trackingLabel = ((FloatingActionButton) v).getLabelText();
                eventBus.track(new ActivityEvent(EventType.MENU_FAB_ITEM, trackingLabel));

                fabMenu.close(true);
                frontPageNavigator.openDiary(CalendarDate.today(), true);
            }
        });

        // The post button goes to fabMenu.removeMenuButton when either this flag or the club's
        // social setting is off.
        if (!communityEnabled) {
            // This check comes after the club check above, so an already removed post button may
            // be passed in again.
            fabMenu.removeMenuButton(postButton);
        }

        // Three tabs are always added; the groups tab, position 3, exists only for clubs with
        // social features, giving three or four tabs.
        List<TabItem> tabItems = new ArrayList<>();

        tabItems.add(new TabItem(getResources().getString(R.string.menu_app_landingpage),
                getResources().getDrawable(R.drawable.ic_home_black_24dp), ""));
        tabItems.add(new TabItem(getResources().getString(R.string.frontpage_tab_stream),
                getResources().getDrawable(R.drawable.ic_stream_black_24dp), getResources().getString(R.string.frontpage_tab_stream)));
        tabItems.add(new TabItem(getResources().getString(R.string.notifications),
                getResources().getDrawable(R.drawable.ic_notifications_black_24dp),
                getResources().getString(R.string.frontpage_title_notifiation_center)));
        if (clubSettings.hasSocial()) {
            tabItems.add(new TabItem(getResources().getString(R.string.search_tab_groups),
                    getResources().getDrawable(R.drawable.ic_group_black_24dp), getResources().getString(R.string.search_tab_groups)));
        }

        // tabs setup
        frontPageTabs.setup(tabItems, mBottomNavigation, mPager, this, getChildFragmentManager());

        MainActivity activity = (MainActivity) getActivity();
        // Tab 0 gets the collapsing toolbar; any other restored tab hides it, matching what
        // onTabSelected does.
        if (currentPage == 0) {
            showCollapsingToolbar();
        } else {
            hideToolbar();
        }
        mToolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Clearing the activity title leaves the front page toolbar without the activity's text.
        activity.setTitle(null);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the tab index read back in onCreateView, so a recreated fragment starts on the
        // same toolbar state.
        outState.putInt("current_page", currentPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same split as onTabSelected, with tab 0 using showMenuButton and the other tabs
        // hideMenuButton, but here with false.
        if (currentPage == 0) {
            // false skips the animation here, while onTabSelected passes true.
            fabMenu.showMenuButton(false);
        } else {
            fabMenu.hideMenuButton(false);
        }

        //Make sure that the bottom bar is getting properly updated
        frontPageTabs.pagerAdapter.notifyDataSetChanged();
        for (int i = 0; i < frontPageTabs.pagerAdapter.getCount(); i++) {
            frontPageTabs.pagerAdapter.getItem(i);
        }

        // Each resume makes one sync subscription that reloads the badge when a sync finishes;
        // onPause releases it, so resumes do not stack listeners.
        syncSubscription = SyncEvents.subscribeFinished(new SyncCompletionListener() {
            @Override
            public void onMatched() {
                loadNotificationCount();
            }
        });
        // A direct load as well, so the badge is current without waiting for the next sync.
        loadNotificationCount();
    }

    private Subscription syncSubscription;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Track the home screen after a short delay
        Handler handler = new Handler();
        // After 200 ms the home screen tooltips are registered, but only if the view is still
        // bound and tab 0 is selected, since the view may have been reset by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBottomNavigation != null && mBottomNavigation.getCurrentItem() == 0) {
                    analyticsTracker.track(FrontPageFragmentsHolder.this, "homescreen");
                }
            }
        }, 200L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 863 comes from the post screen and 864 from search; each result code picks a
        // profile or group to open, and unmatched codes are ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    frontPageNavigator.openDiary(CalendarDate.today(), true);
                }
                break;
            case 863:
                if (resultCode == 1) {
                    // A missing "user_id" extra gives 0, which is passed on as the user id.
                    int selectedMember = data.getIntExtra("user_id", 0);
                    openUserProfile(selectedMember);
                } else if (resultCode == 2) {
                    String groupId = data.getStringExtra("group");
                    openGroup(groupId);
                }
                break;
            case 864:
                if (resultCode == 601) {
                    String userInfoString = data.getStringExtra("userInfo");
                    Gson gson = new Gson();
                    // The search screen returns the member as a JSON string, parsed into UserInfo
                    // to get its id.
                    UserInfo info = gson.fromJson(userInfoString, UserInfo.class);
                    openUserProfile(info.id);
                } else if (resultCode == 602) {
                    String groupId = data.getStringExtra("group");
                    openGroup(groupId);
                }
                break;
        }
    }

    /**
     * Groups and profiles open with the same switchContent flags, which differ from those used by
     * the action menu buttons.
     */
    private void openGroup(String groupId) {
        Bundle args = new Bundle();
        args.putString("group", groupId);
        navigation.switchContent(GroupFragment.class, args, false, true);
    }

    private void openUserProfile(int userId) {
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        navigation.switchContent(UserProfile.class, args, false, true);
    }

    /**
     * Counts unviewed notifications (viewed = 0). CursorCounter turns the rows into the
     * number shown on the tab badge, and failures go to ErrorLogger.
     */
    protected final void loadNotificationCount() {
        // The query runs on the io scheduler and the count is delivered on the main thread, where
        // the tab badge is updated.
        new RawQuery("SELECT * FROM notification WHERE viewed = 0").execute()
                .map(new CursorCounter(notificationInteractor))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        frontPageTabs.setNotificationCount(integer.intValue());
                    }
                }, new ErrorLogger());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the subscription made in onResume, so sync completions do not reload the
        // badge while paused.
        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_social_tabs, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        try {
            // Tab 0 hides both items, tab 1 shows filter and shows search only for social clubs,
            // tab 3 shows search only, and tab 2 hides both.
            int currentItem = mPager.getCurrentItem();

            MenuItem search = menu.findItem(R.id.search);
            MenuItem filter = menu.findItem(R.id.filter);

            //check if item was found
            if (search != null) {
                // visibility depends on the current tab
                if (currentItem == 0) {
                    search.setVisible(false);
                    filter.setVisible(false);
                } else if (currentItem == 1) {
                    search.setVisible(clubSettings.hasSocial());
                    filter.setVisible(true);
                } else if (currentItem == 3) {
                    search.setVisible(true);
                    filter.setVisible(false);
                } else {
                    search.setVisible(false);
                    filter.setVisible(false);
                }
            }
        } catch (Exception ignored) {
            //disregard any error
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // track menu
        if (item.getItemId() == android.R.id.home) {
            analyticsTracker.track("homescreen_menu");
        }

        if (item.getItemId() == R.id.search) {
            SocialSearchActivity.SearchType type;
            // The groups tab searches groups and every other tab searches members; request code
            // 864 brings the choice back to onActivityResult.
            if (mPager.getCurrentItem() == 3) {
                type = SocialSearchActivity.SearchType.GROUPS;
            } else {
                type = SocialSearchActivity.SearchType.MEMBERS;
            }
            Intent intent = SocialSearchActivity.newIntent(getActivity(), type);
            startActivityForResult(intent, 864);
            return true;
        } else if (item.getItemId() == R.id.filter) {
            if (mPager.getCurrentItem() == 1) {
                // On the stream tab the filter opens the updates fragment's selection spinner; on
                // other tabs the item is consumed without action.
                updatesFragment.mUpdatesSelectionSpinner.performClick();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the tracker's registered tooltips, returns the activity to its own toolbar, then
        // nulls the bound view fields.
        analyticsTracker.reset();

        ((MainActivity) getActivity()).resetToolbar();

        ButterKnife.reset(this);
    }

    @Override
    public final void onJoinClick() {
        // Index 3 is the groups tab in the list built by onCreateView.
        mBottomNavigation.setCurrentItem(3);
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> result;

        // getResources needs the fragment to be attached, so a detached fragment returns an empty
        // list instead.
        if (!isAdded()) {
            // not attached, so no tooltips
            result = new ArrayList<>(0);
        } else {
            result = new ArrayList<>();

            // tooltip for fab button
            result.add(new Tooltip("homescreen_fab_button", getResources().getString(R.string.tooltip_homescreen_fab), fabMenu.getMenuIconView(),
                    TooltipPosition.TOP, true));
            // groups tooltip
            result.add(new Tooltip("homescreen_groups", getResources().getString(R.string.tooltip_homescreen_groups), mGroupsTooltipHolder,
                    TooltipPosition.TOP, true));
            // stream tooltip
            result.add(new Tooltip("homescreen_stream", getResources().getString(R.string.tooltip_homescreen_stream), mUpdatesTooltipHolder,
                    TooltipPosition.TOP, true));
            // menu tooltip
            result.add(new Tooltip("homescreen_menu", getResources().getString(R.string.tooltip_homescreen_menu), mMenuTooltipAnker,
                    TooltipPosition.RIGHT, true));
        }

        return result;
    }

    @Override
    public final void onTabSelected(int tabIndex) {
        // Invalidating the options menu makes onPrepareOptionsMenu run again for the new tab.
        currentPage = tabIndex;
        getActivity().supportInvalidateOptionsMenu();
        if (tabIndex != 0) {
            // Every tab other than 0 hides the menu button and toolbar before its own tracking;
            // tab 0 shows both again.
            fabMenu.hideMenuButton(true);
            hideToolbar();
        }
        switch (tabIndex) {
            case 0:
                fabMenu.showMenuButton(true);
                showCollapsingToolbar();
                break;
            case 1:
                analyticsTracker.track("homescreen_stream");
                eventBus.track(new AnalyticsEvent(ScreenType.STREAM));
                break;
            case 2:
                // Opening the notification tab clears the badge to 0; the next
                // loadNotificationCount sets it from the database again.
                frontPageTabs.setNotificationCount(0);
                eventBus.track(new AnalyticsEvent(ScreenType.NOTIFICATION_CENTER));
                break;
            case 3:
                if (groupsFragment != null) {
                    // mark the groups fragment as selected
                    groupsFragment.tabSelected = true;
                }
                analyticsTracker.track("homescreen_groups");
                eventBus.track(new AnalyticsEvent(ScreenType.GROUP_OVERVIEW));
                break;
        }
    }

    /**
     * Starts true and is overwritten in onCreateView from the remote flag before the post button
     * check reads it.
     */
    private boolean communityEnabled = true;

    private void hideToolbar() {
        // Hides this fragment's toolbar and has the activity drop the custom toolbar and show its
        // own.
        mToolbar.setVisibility(View.GONE);
        ((NavigationActivity) getActivity()).removeCustomToolbar();
        ((NavigationActivity) getActivity()).showActivityToolbar();
    }

    private void showCollapsingToolbar() {
        Crashlytics.log("toolbar switchToCollapsingToolbarLayout in frontpage");
        ((NavigationActivity) getActivity()).setCustomToolbar(mToolbar, true);
        mToolbar.setPadding(0, 0, 0, 0);
        mToolbar.setVisibility(View.VISIBLE);
    }

}
