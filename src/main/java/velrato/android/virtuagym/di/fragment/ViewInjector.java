package velrato.android.virtuagym.di.fragment;

import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailServiceItemViewHolder;
import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderSearchServiceItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarDayViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view.IntakeCard;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view.MedicalCard;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view.NoteOverviewNoteItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.info.HeartRateZoneInfoView;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateGraphView;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateZoneBar;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateResultCircle;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.SyncProgressDialog;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListAdapterViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.achievement.model.AchievementWidgetItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.achievement.view.AchievementWidget;
import velrato.android.virtuagym.structure.presentation.widget.achievement.view.AchievementWidgetAllViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import velrato.android.virtuagym.structure.presentation.widget.badge.BadgeView;
import velrato.android.virtuagym.structure.presentation.widget.card.base.Card;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCard;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCardItemView;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCard;
import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.CoachSelectedClientBottomBar;
import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.CoachSelectedClientImage;
import velrato.android.virtuagym.structure.presentation.widget.dialog.NumberPickerDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.ClubSwitchViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuView;
import velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder.SocialUpdateViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView;
import velrato.android.virtuagym.ui.viewholder.ProfileInfoViewHolder;
import velrato.android.virtuagym.ui.widgets.BrandAwareCircledCharacter;

/**
 * Dependency Injection Component to inject dependencies into View's
 */
public interface ViewInjector {

    /**
     * Injects the view dependencies for the given ClubDetailServiceItemViewHolder
     */
    void inject(ClubDetailServiceItemViewHolder clubDetailServiceItemViewHolder);

    /**
     * Injects the view dependencies for the given ClubFinderSearchServiceItemViewHolder
     */
    void inject(ClubFinderSearchServiceItemViewHolder clubFinderSearchServiceItemViewHolder);

    /**
     * Injects the view dependencies for the given FilterEquipmentItemViewHolder
     */
    void inject(FilterEquipmentItemViewHolder filterEquipmentItemViewHolder);

    /**
     * Injects the view dependencies for the given ActivityCalendarDayViewHolder
     */
    void inject(ActivityCalendarDayViewHolder activityCalendarDayViewHolder);

    /**
     * Injects the view dependencies for the given IntakeCard
     */
    void inject(IntakeCard intakeCard);

    /**
     * Injects the view dependencies for the given MedicalCard
     */
    void inject(MedicalCard medicalCard);

    /**
     * Injects the view dependencies for the given NoteOverviewNoteItemViewHolder
     */
    void inject(NoteOverviewNoteItemViewHolder noteOverviewNoteItemViewHolder);

    /**
     * Injects the view dependencies for the given CoachClientViewHolder
     */
    void inject(CoachClientViewHolder coachClientViewHolder);

    /**
     * Injects the view dependencies for the given ConnectionListItemViewHolder
     */
    void inject(ConnectionListItemViewHolder connectionListItemViewHolder);

    /**
     * Injects the view dependencies for the given HeartRateZoneInfoView
     */
    void inject(HeartRateZoneInfoView heartRateZoneInfoView);

    /**
     * Injects the view dependencies for the given HeartRateGraphView
     */
    void inject(HeartRateGraphView heartRateGraphView);

    /**
     * Injects the view dependencies for the given HeartRateZoneBar
     */
    void inject(HeartRateZoneBar heartRateZoneBar);

    /**
     * Injects the view dependencies for the given HeartRateResultCircle
     */
    void inject(HeartRateResultCircle heartRateResultCircle);

    /**
     * Injects the view dependencies for the given SyncProgressDialog
     */
    void inject(SyncProgressDialog syncProgressDialog);

    /**
     * Injects the view dependencies for the given WorkoutHistoryItemViewHolder
     */
    void inject(WorkoutHistoryItemViewHolder workoutHistoryItemViewHolder);

    /**
     * Injects the view dependencies for the given WorkoutListAdapterViewHolder
     */
    void inject(WorkoutListAdapterViewHolder workoutListAdapterViewHolder);

    /**
     * Injects the view dependencies for the given BadgeView
     */
    void inject(BadgeView badgeView);

    /**
     * Injects the view dependencies for the given AchievementWidgetItemViewHolder
     */
    void inject(AchievementWidgetItemViewHolder achievementWidgetItemViewHolder);

    /**
     * Injects the view dependencies for the given AchievementWidget
     */
    void inject(AchievementWidget achievementWidget);

    /**
     * Injects the view dependencies for the given AchievementWidgetAllViewHolder
     */
    void inject(AchievementWidgetAllViewHolder achievementWidgetAllViewHolder);

    /**
     * Injects the view dependencies for the given ActivityCardioDataView
     */
    void inject(ActivityCardioDataView activityCardioDataView);

    /**
     * Injects the view dependencies for the given ActivityListItemViewHolder
     */
    void inject(ActivityListItemViewHolder activityListItemViewHolder);

    /**
     * Injects the view dependencies for the given ActivityMetadataView
     */
    void inject(ActivityMetadataView activityMetadataView);

    /**
     * Injects the view dependencies for the given ActivityStrengthDataView
     */
    void inject(ActivityStrengthDataView activityStrengthDataView);

    /**
     * Injects the view dependencies for the given StrengthSetContainerView
     */
    void inject(StrengthSetContainerView strengthSetContainerView);

    /**
     * Injects the view dependencies for the given Card
     */
    void inject(Card card);

    /**
     * Injects the view dependencies for the given ChallengeCard
     */
    void inject(ChallengeCard challengeCard);

    /**
     * Injects the view dependencies for the given CurrentWorkoutPlanCard
     */
    void inject(CurrentWorkoutPlanCard currentWorkoutPlanCard);

    /**
     * Injects the view dependencies for the given HistoryCard
     */
    void inject(HistoryCard historyCard);

    /**
     * Injects the view dependencies for the given HistoryCardItemView
     */
    void inject(HistoryCardItemView historyCardItemView);

    /**
     * Injects the view dependencies for the given ProgressCard
     */
    void inject(ProgressCard progressCard);

    /**
     * Injects the view dependencies for the given CoachSelectedClientBottomBar
     */
    void inject(CoachSelectedClientBottomBar coachSelectedClientBottomBar);

    /**
     * Injects the view dependencies for the given CoachSelectedClientImage
     */
    void inject(CoachSelectedClientImage coachSelectedClientImage);

    /**
     * Injects the view dependencies for the given NumberPickerDialog
     */
    void inject(NumberPickerDialog numberPickerDialog);

    /**
     * Injects the view dependencies for the given BLEDeviceScannerDialog
     */
    void inject(BLEDeviceScannerDialog bleDeviceScannerDialog);

    /**
     * Injects the view dependencies for the given SocialUpdateViewHolder
     */
    void inject(SocialUpdateViewHolder socialUpdateViewHolder);

    /**
     * Injects the view dependencies for the given BrandAwareFab
     */
    void inject(BrandAwareFab brandAwareFab);

    /**
     * Injects the view dependencies for the given ClubSwitchViewHolder
     */
    void inject(ClubSwitchViewHolder clubSwitchViewHolder);

    /**
     * Injects the view dependencies for the given NavigationMenuView
     */
    void inject(NavigationMenuView navigationMenuView);

    /**
     * Injects the view dependencies for the given ActivityVideoView
     */
    void inject(ActivityVideoView activityVideoView);

    /**
     * Injects the view dependencies for the given ProfileInfoViewHolder
     */
    void inject(ProfileInfoViewHolder profileInfoViewHolder);

    /**
     * Injects the view dependencies for the given ui.viewholder.SocialUpdateViewHolder
     */
    void inject(velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolder socialUpdateItemViewHolder);

    /**
     * Injects the view dependencies for the given BrandAwareCircledCharacter
     */
    void inject(BrandAwareCircledCharacter brandAwareCircledCharacter);
}
