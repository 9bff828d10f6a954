package velrato.android.virtuagym.di.fragment;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetail;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcher;
import velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.ActivityCalendarFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view.ActivityPlannerPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.view.BarcodeFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view.CoachClientDashboardFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.CoachClientInfoFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view.NoteOverviewFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientListFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view.CoachHomeAccountFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeFragment;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewFragment;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view.HeartRateGraphPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view.HeartRatePulsePageFragment;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementFragment;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.NotificationCenterFragment;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.UserDetailsPage;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view.WorkoutDetailActivityPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompletedDialog;
import velrato.android.virtuagym.ui.ActivityMuscleGroups;
import velrato.android.virtuagym.ui.CustomNavigationFrontPage;
import velrato.android.virtuagym.ui.DashboardFragment;
import velrato.android.virtuagym.ui.GroupFragment;
import velrato.android.virtuagym.ui.GroupGridFragment;
import velrato.android.virtuagym.ui.LandingPage;
import velrato.android.virtuagym.ui.Settings;
import velrato.android.virtuagym.ui.SocialUpdateDetailFragment;
import velrato.android.virtuagym.ui.SocialUpdatesFragment;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;
import velrato.android.virtuagym.ui.frontpage.FrontPageFragmentsHolder;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformFragment;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreFragment;
import velrato.android.virtuagym.ui.profile.UserProfile;

public interface FragmentInjector {

    /**
     * Injects the fragment dependencies for the given ClubFinder
     */
    void inject(ClubFinder clubFinder);

    /**
     * Injects the fragment dependencies for the given ClubFinderClubDetail
     */
    void inject(ClubFinderClubDetail clubFinderClubDetail);

    /**
     * Injects the fragment dependencies for the given ClubSchedule
     */
    void inject(ClubSchedule clubSchedule);

    /**
     * Injects the fragment dependencies for the given ClubSwitcher
     */
    void inject(ClubSwitcher clubSwitcher);

    /**
     * Injects the fragment dependencies for the given ClubDetailMyClub
     */
    void inject(ClubDetailMyClub clubDetailMyClub);

    /**
     * Injects the fragment dependencies for the given ActivityCalendarPageFragment
     */
    void inject(ActivityCalendarPageFragment activityCalendarPageFragment);

    /**
     * Injects the fragment dependencies for the given ActivityCalendarFragment
     */
    void inject(ActivityCalendarFragment activityCalendarFragment);

    /**
     * Injects the fragment dependencies for the given ActivityDetailPageFragment
     */
    void inject(ActivityDetailPageFragment activityDetailPageFragment);

    /**
     * Injects the fragment dependencies for the given ActivityDiaryDayFragment
     */
    void inject(ActivityDiaryDayFragment activityDiaryDayFragment);

    /**
     * Injects the fragment dependencies for the given ActivityPlannerPageFragment
     */
    void inject(ActivityPlannerPageFragment activityPlannerPageFragment);

    /**
     * Injects the fragment dependencies for the given ActivityPlayerPageFragment
     */
    void inject(ActivityPlayerPageFragment activityPlayerPageFragment);

    /**
     * Injects the fragment dependencies for the given Barcode Fragment
     */
    void inject(BarcodeFragment barcodeFragment);

    /**
     * Injects the fragment dependencies for the given CoachClientDashboardFragment
     */
    void inject(CoachClientDashboardFragment coachClientDashboardFragment);

    /**
     * Injects the fragment dependencies for the given CoachClientInfoFragment
     */
    void inject(CoachClientInfoFragment coachClientInfoFragment);

    /**
     * Injects the fragment dependencies for the given NoteOverviewFragment
     */
    void inject(NoteOverviewFragment noteOverviewFragment);

    /**
     * Injects the fragment dependencies for the given CoachClientListFragment
     */
    void inject(CoachClientListFragment coachClientListFragment);

    /**
     * Injects the fragment dependencies for the given CoachHomeAccountFragment
     */
    void inject(CoachHomeAccountFragment coachHomeAccountFragment);

    /**
     * Injects the fragment dependencies for the given CoachHomeFragment
     */
    void inject(CoachHomeFragment coachHomeFragment);

    /**
     * Injects the fragment dependencies for the given ConnectionOverviewFragment
     */
    void inject(ConnectionOverviewFragment connectionOverviewFragment);

    /**
     * Injects the fragment dependencies for the given HeartRateGraphPageFragment
     */
    void inject(HeartRateGraphPageFragment heartRateGraphPageFragment);

    /**
     * Injects the fragment dependencies for the given HeartRatePulsePageFragment
     */
    void inject(HeartRatePulsePageFragment heartRatePulsePageFragment);

    /**
     * Injects the fragment dependencies for the given MeasurementFragment
     */
    void inject(MeasurementFragment measurementFragment);

    /**
     * Injects the fragment dependencies for the given NotificationCenterFragment
     */
    void inject(NotificationCenterFragment notificationCenterFragment);

    /**
     * Injects the fragment dependencies for the given UserDetailsPage
     */
    void inject(UserDetailsPage userDetailsPage);

    /**
     * Injects the fragment dependencies for the given WorkoutDetailActivityPageFragment
     */
    void inject(WorkoutDetailActivityPageFragment workoutDetailActivityPageFragment);

    /**
     * Injects the fragment dependencies for the given WorkoutListFragment
     */
    void inject(WorkoutListFragment workoutListFragment);

    /**
     * Injects the fragment dependencies for the given WorkoutListFragmentClub
     */
    void inject(WorkoutListFragmentClub workoutListFragmentClub);

    /**
     * Injects the fragment dependencies for the given WorkoutListFragmentMine
     */
    void inject(WorkoutListFragmentMine workoutListFragmentMine);

    /**
     * Injects the fragment dependencies for the given WorkoutListFragmentPlatform
     */
    void inject(WorkoutListFragmentPlatform workoutListFragmentPlatform);

    /**
     * Injects the fragment dependencies for the given WorkoutOverviewFragment
     */
    void inject(WorkoutOverviewFragment workoutOverviewFragment);

    /**
     * Injects the fragment dependencies for the given WorkoutCompleted
     */
    void inject(WorkoutCompleted workoutCompleted);

    /**
     * Injects the fragment dependencies for the given WorkoutCompletedDialog
     */
    void inject(WorkoutCompletedDialog workoutCompletedDialog);

    /**
     * Injects the fragment dependencies for the given ActivityMuscleGroups
     */
    void inject(ActivityMuscleGroups activityMuscleGroups);

    /**
     * Injects the fragment dependencies for the given CustomNavigationFrontPage
     */
    void inject(CustomNavigationFrontPage customNavigationFrontPage);

    /**
     * Injects the fragment dependencies for the given GroupFragment
     */
    void inject(GroupFragment groupFragment);

    /**
     * Injects the fragment dependencies for the given GroupGridFragment
     */
    void inject(GroupGridFragment groupGridFragment);

    /**
     * Injects the fragment dependencies for the given LandingPage
     */
    void inject(LandingPage landingPage);

    /**
     * Injects the fragment dependencies for the given Settings
     */
    void inject(Settings settings);

    /**
     * Injects the fragment dependencies for the given SocialUpdateDetailFragment
     */
    void inject(SocialUpdateDetailFragment socialUpdateDetailFragment);

    /**
     * Injects the fragment dependencies for the given SocialUpdatesFragment
     */
    void inject(SocialUpdatesFragment socialUpdatesFragment);

    /**
     * Injects the fragment dependencies for the given ActivityStatistics
     */
    void inject(ActivityStatistics activityStatistics);

    /**
     * Injects the fragment dependencies for the given DashboardFragment
     */
    void inject(DashboardFragment dashboardFragment);

    /**
     * Injects the fragment dependencies for the given ChallengeGridFragment
     */
    void inject(ChallengeGridFragment challengeGridFragment);

    /**
     * Injects the fragment dependencies for the given FrontPageFragmentsHolder
     */
    void inject(FrontPageFragmentsHolder frontPageFragmentsHolder);

    /**
     * Injects the fragment dependencies for the given BecomeProPlatformFragment
     */
    void inject(BecomeProPlatformFragment becomeProPlatformFragment);

    /**
     * Injects the fragment dependencies for the given BecomeProPlayStoreFragment
     */
    void inject(BecomeProPlayStoreFragment becomeProPlayStoreFragment);

    /**
     * Injects the fragment dependencies for the given UserProfile
     */
    void inject(UserProfile userProfile);

    /**
     * Injects the fragment dependencies for the given ActivityInfoFragment
     */
    void inject(velrato.android.virtuagym.ui.ActivityInfoFragment activityInfoFragment);
}
