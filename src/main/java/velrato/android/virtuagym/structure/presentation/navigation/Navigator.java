/*
 * Opens the app's other screens from the injected activity. Each open method builds an Intent,
 * mostly through the target's createIntent helper, and hands it to one of three launchers:
 * startIntent starts it plainly, startIntentWithTransition adds an enter and exit animation pair
 * from PageTransition, and startIntentForResult passes a request code so the result comes back to
 * the activity's onActivityResult. The public fields are filled by NavigatorFactory. finish and
 * finishWithResult close the hosting activity.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerNavigator;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.challenge.ChallengeGridActivity;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view.CheckInCheckInBarcodeCreateActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.ClubDetailMyClubActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.CustomMenuWebViewActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.schedule.ClubScheduleActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.GroupActivity;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.NeoHealthOnyxMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.NeoHealthOnyxSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerActivity;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewActivity;
import velrato.android.virtuagym.ui.ActivityCalendarActivity;
import velrato.android.virtuagym.ui.ExternalIntentLauncher;
import velrato.android.virtuagym.ui.challenge.ChallengeDetailActivity;
import velrato.android.virtuagym.ui.message.CreatePostActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreActivity;

public final class Navigator {
    /**
     * The activity that starts every screen, receives results for the request codes and plays the
     * transitions; it must be set before any method here runs.
     */
    public Activity activity;
    public UserProfile2 domain;
    public ExternalIntentLauncher mainUi;

    public final void finish() {
        this.activity.finish();
    }

    public final void finishWithResult() {
        // -1 is Activity.RESULT_OK, so the caller sees a successful result in its
        // onActivityResult.
        this.activity.setResult(-1);
        this.activity.finish();
    }

    public final void openBrowser(CalendarDate date) {
        // The null transition leaves the system's default animation for this launch.
        startIntentForResult(ActivityBrowserActivity.createIntent(this.activity, date), 1, null);
    }

    public final void openCalendar(CalendarDate date) {
        startIntentWithTransition(ActivityCalendarActivity.createIntent(this.activity, date), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openDiary(CalendarDate calendarDate, boolean createActivityEnabled) {
        Intent intent = ActivityDiaryActivity.createIntent(this.activity, calendarDate, createActivityEnabled);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if a diary is already in the task, the
        // activities above it close and it comes to the front. setFlags also replaces any flags
        // that createIntent set.
        intent.setFlags(67108864);
        startIntentWithTransition(intent, PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openPlanner(long userId, CalendarDate calendarDate) {
        startIntentForResult(ActivityPlannerActivity.createIntent(this.activity, userId, calendarDate), 4, null);
    }

    public final void openChallengeGrid() {
        startIntentWithTransition(ChallengeGridActivity.createIntent(this.activity), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openChallengeDetail(int clubRemoteId) {
        startIntentWithTransition(ChallengeDetailActivity.createIntent(this.activity, clubRemoteId), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openCheckInBarcode() {
        Activity activity = this.activity;
        // The intent is built directly, with no extras, rather than through a createIntent helper.
        startIntentForResult(new Intent(activity, CheckInCheckInBarcodeCreateActivity.class), 7, null);
    }

    public final void openMyClub() {
        startIntentWithTransition(ClubDetailMyClubActivity.createOpeningHoursIntent(this.activity, false), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openClubSchedule(@Nullable String year, @Nullable String week) {
        startIntentWithTransition(ClubScheduleActivity.createIntent(this.activity, year, week), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openClubSchedule(@Nullable String scheduleId, @Nullable String eventGuid, int clubId) {
        startIntentWithTransition(ClubScheduleActivity.createIntent(this.activity, scheduleId, eventGuid, clubId), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openCoachClientDetail(int clientRemoteId, boolean clearStack) {
        Intent intent = CoachClientDetailActivity.createIntent(this.activity, clientRemoteId);
        // A cleared stack starts without a transition; otherwise the client detail pushes in from
        // the right.
        if (clearStack) {
            intent.setFlags(67108864);
            startIntent(intent);
            return;
        }
        startIntentWithTransition(intent, PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openCreatePost() {
        startIntent(CreatePostActivity.createIntent(this.activity));
    }

    public final void openAchievement(int achievementId) {
        startIntentWithTransition(AchievementActivity.createIntent(this.activity, achievementId), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openConnectionOverview() {
        startIntentWithTransition(ConnectionOverviewActivity.createIntent(this.activity), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openGroup(int userId) {
        startIntentWithTransition(GroupActivity.createIntent(this.activity, userId), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    /**
     * Callers must be on API level 18 or higher.
     */
    @RequiresApi(api = 18)
    public final void openHeartRateMeasure(long hash) {
        startIntentForResult(HeartRateMeasureActivity.createIntent(this.activity, hash), 6, null);
    }

    public final void openAccountInformation(@Nullable String subAction) {
        Bundle arguments = new Bundle();
        arguments.putString("title", "Account Information");
        // Example: subAction null or "" gives "user/<username_url>/myservices", subAction
        // "billing" gives "user/<username_url>/myservices/billing"; "&user_club=" and the club id
        // are appended in both cases.
        arguments.putString("url", String.format(TextUtils.isEmpty(subAction) ? "user/%s/myservices" : "user/%s/myservices/" + subAction, Virtuagym.settings.getString("profile.username_url", null)) + "&user_club=" + Virtuagym.settings.getClubId());
        arguments.putString("auth_method", "autologin");
        Intent intent = CustomMenuWebViewActivity.createIntent(this.activity, arguments);
        // Started without a transition, unlike most screens here.
        this.activity.startActivity(intent);
    }

    public final void openNeoHealthSettings() {
        startIntentWithTransition(NeoHealthOnyxSettingsActivity.createIntent(this.activity), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openProgressTracker(boolean clearStack) {
        Intent intent = ProgressTrackerActivity.createIntent(this.activity);
        if (clearStack) {
            // Unlike openCoachClientDetail, the push transition still plays when the stack is
            // cleared.
            intent.setFlags(67108864);
        }
        startIntentWithTransition(intent, PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openScaleLogging() {
        startIntentWithTransition(NeoHealthOnyxMeasureActivity.createIntent(this.activity), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    /** Asks the progress tracker on screen for a new entry of its metric. */
    public final void openManualLogging() {
        ProgressTrackerNavigator.editMetric(null);
    }

    public final void openBecomePro() {
        // Both become-pro screens receive an empty bundle.
        Bundle bundle = new Bundle();
        // Branded apps go to the platform purchase screen, all others to the Play Store screen.
        if (AppConfig.Analytics.isBrandedApp()) {
            startIntent(BecomeProPlatformActivity.createIntent(this.activity, bundle));
        } else {
            startIntent(BecomeProPlayStoreActivity.createIntent(this.activity, bundle));
        }
    }

    public final void openQrCapture() {
        startIntentForResult(QrCaptureActivity.createIntent(this.activity), 8, null);
    }

    public final void openWorkoutDetail(long workoutId, CalendarDate calendarAnchor) {
        startIntentWithTransition(WorkoutDetailActivity.createIntent(this.activity, workoutId, calendarAnchor), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openWorkoutEditor(long workoutId) {
        startIntentWithTransition(WorkoutEditorActivity.createIntent(this.activity, workoutId), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    public final void openWorkoutOverview(CalendarDate calendarDate) {
        startIntentWithTransition(WorkoutOverviewActivity.createIntent(this.activity, calendarDate), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    /**
     * Starts with no request code and no animation override.
     */
    public final void startIntent(Intent intent) {
        this.activity.startActivity(intent);
    }

    public final void startIntentWithTransition(Intent intent, PageTransition transition) {
        this.activity.startActivity(intent);
        applyTransition(transition);
    }

    /**
     * Request codes used in this class are 1 browser, 4 planner, 6 heart rate measure, 7 check-in
     * barcode and 8 QR capture; the activity's onActivityResult tells results apart by them.
     */
    public final void startIntentForResult(Intent intent, int requestCode, PageTransition transition) {
        this.activity.startActivityForResult(intent, requestCode);
        applyTransition(transition);
    }

    private void applyTransition(PageTransition transition) {
        // A null transition keeps the system default animation. overridePendingTransition applies
        // to the launch just made because it runs straight after startActivity.
        if (transition != null) {
            this.activity.overridePendingTransition(transition.getEnterAnim(), transition.getExitAnim());
        }
    }
}
