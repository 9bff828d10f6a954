package velrato.android.virtuagym.di.fragment;

import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view.CheckInCheckInBarcodeCreateActivity;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view.CheckInBarcodesActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.imagezoom.ImageZoomActivity;
import velrato.android.virtuagym.structure.presentation.screen.message.MessageActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view.NeoHealthGoSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.NeoHealthOneSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.NeoHealthOnyxMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.NeoHealthOnyxSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view.NeoHealthPulseSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;
import velrato.android.virtuagym.structure.presentation.screen.pro.view.BecomeProPlayStoreBuyActivity;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.view.NotificationSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.ProfileSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivity;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.NavigationActivity;
import velrato.android.virtuagym.ui.challenge.ChallengeDetailActivity;
import velrato.android.virtuagym.ui.message.CreatePostActivity;
import velrato.android.virtuagym.ui.search.SocialSearchActivity;

/**
 * Dependency Injection Component to inject dependencies into {@link Activity}'s
 */
public interface ActivityInjector {

    /**
     * Injects the activity dependencies for the given FilterEquipmentActivity
     */
    void inject(FilterEquipmentActivity filterEquipmentActivity);

    /**
     * Injects the activity dependencies for the given FilterMuscleGroupActivity
     */
    void inject(FilterMuscleGroupActivity filterMuscleGroupActivity);

    /**
     * Injects the activity dependencies for the given ActivityBrowserActivity
     */
    void inject(ActivityBrowserActivity activityBrowserActivity);

    /**
     * Injects the activity dependencies for the given ActivityDetailActivity
     */
    void inject(ActivityDetailActivity activityDetailActivity);

    /**
     * Injects the activity dependencies for the given ActivityDiaryActivity
     */
    void inject(ActivityDiaryActivity activityDiaryActivity);

    /**
     * Injects the activity dependencies for the given ActivityPlannerActivity
     */
    void inject(ActivityPlannerActivity activityPlannerActivity);

    /**
     * Injects the activity dependencies for the given ActivityPlayerActivity
     */
    void inject(ActivityPlayerActivity activityPlayerActivity);

    /**
     * Injects the activity dependencies for the given CheckInCheckInBarcodeCreateActivity
     */
    void inject(CheckInCheckInBarcodeCreateActivity checkInCheckInBarcodeCreateActivity);

    /**
     * Injects the activity dependencies for the given CheckInBarcodesActivity
     */
    void inject(CheckInBarcodesActivity checkInBarcodesActivity);

    /**
     * Injects the activity dependencies for the given CoachClientDetailActivity
     */
    void inject(CoachClientDetailActivity coachClientDetailActivity);

    /**
     * Injects the activity dependencies for the given CoachHomeActivity
     */
    void inject(CoachHomeActivity coachHomeActivity);

    /**
     * Injects the activity dependencies for the given DevSettingsActivity
     */
    void inject(DevSettingsActivity devSettingsActivity);

    /**
     * Injects the activity dependencies for the given HeartRateMeasureActivity
     */
    void inject(HeartRateMeasureActivity heartRateMeasureActivity);

    /**
     * Injects the activity dependencies for the given ImageZoomActivity
     */
    void inject(ImageZoomActivity imageZoomActivity);

    /**
     * Injects the activity dependencies for the given MessageActivity
     */
    void inject(MessageActivity messageActivity);

    /**
     * Injects the activity dependencies for the given NeoHealthGoSettingsActivity
     */
    void inject(NeoHealthGoSettingsActivity neoHealthGoSettingsActivity);

    /**
     * Injects the activity dependencies for the given NeoHealthOneSettingsActivity
     */
    void inject(NeoHealthOneSettingsActivity neoHealthOneSettingsActivity);

    /**
     * Injects the activity dependencies for the given NeoHealthOnyxMeasureActivity
     */
    void inject(NeoHealthOnyxMeasureActivity neoHealthOnyxMeasureActivity);

    /**
     * Injects the activity dependencies for the given NeoHealthOnyxSettingsActivity
     */
    void inject(NeoHealthOnyxSettingsActivity neoHealthOnyxSettingsActivity);

    /**
     * Injects the activity dependencies for the given NeoHealthPulseSettingsActivity
     */
    void inject(NeoHealthPulseSettingsActivity neoHealthPulseSettingsActivity);

    /**
     * Injects the activity dependencies for the given OnboardingActivity
     */
    void inject(OnboardingActivity onboardingActivity);

    /**
     * Injects the activity dependencies for the given BecomeProPlayStoreBuyActivity
     */
    void inject(BecomeProPlayStoreBuyActivity becomeProPlayStoreBuyActivity);

    /**
     * Injects the activity dependencies for the given QrCaptureActivity
     */
    void inject(QrCaptureActivity qrCaptureActivity);

    /**
     * Injects the activity dependencies for the given NotificationSettingsActivity
     */
    void inject(NotificationSettingsActivity notificationSettingsActivity);

    /**
     * Injects the activity dependencies for the given ProfileSettingsActivity
     */
    void inject(ProfileSettingsActivity profileSettingsActivity);

    /**
     * Injects the activity dependencies for the given WorkoutDetailActivity
     */
    void inject(WorkoutDetailActivity workoutDetailActivity);

    /**
     * Injects the activity dependencies for the given WorkoutEditorActivity
     */
    void inject(WorkoutEditorActivity workoutEditorActivity);

    /**
     * Injects the activity dependencies for the given WorkoutHistoryActivity
     */
    void inject(WorkoutHistoryActivity workoutHistoryActivity);

    /**
     * Injects the activity dependencies for the given MainActivity
     */
    void inject(MainActivity mainActivity);

    /**
     * Injects the activity dependencies for the given ChallengeDetailActivity
     */
    void inject(ChallengeDetailActivity challengeDetailActivity);

    /**
     * Injects the activity dependencies for the given NavigationActivity
     */
    void inject(NavigationActivity navigationActivity);

    /**
     * Injects the activity dependencies for the given CreatePostActivity
     */
    void inject(CreatePostActivity createPostActivity);

    /**
     * Injects the activity dependencies for the given SocialSearchActivity
     */
    void inject(SocialSearchActivity socialSearchActivity);
}
