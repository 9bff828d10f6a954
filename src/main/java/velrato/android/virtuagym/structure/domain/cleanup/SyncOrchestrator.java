/*
 * Builds ordered lists of SyncStep wrappers around sync actions and cleanup tasks, then hands each
 * list to SyncStepsOnSubscribe inside an Observable. syncAll and syncUpdates ask
 * session.hasCoachingFeatures() while they build their lists, so the profile decides which steps
 * are included. cleanup chains a fixed set of 27 tasks. syncDefinitions runs no step and only
 * clears seven last-sync timestamps. The action fields are package-private with no initializer, so
 * each list holds whatever was assigned to them before the method ran.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.cleanup.task.account.CleanAccountCacheTask;
import velrato.android.common.structure.domain.cleanup.task.account.CleanAccountDataTask;
import velrato.android.common.structure.domain.cleanup.task.account.CleanAccountPreferencesTask;
import velrato.android.common.structure.domain.cleanup.task.account.CleanAccountSettingsTask;
import velrato.android.common.structure.domain.cleanup.task.content.CleanContentCacheTask;
import velrato.android.common.structure.domain.cleanup.task.content.CleanContentFilesTask;
import velrato.android.common.structure.domain.cleanup.task.device.CleanDeviceConnectionsTask;
import velrato.android.common.structure.domain.strategy.action.BaseAction;
import velrato.android.common.structure.domain.strategy.SyncStep;
import velrato.android.common.structure.domain.strategy.SyncStepsOnSubscribe;
import velrato.android.common.structure.domain.strategy.SyncStrategy;
import velrato.android.common.structure.domain.strategy.action.definition.DefinitionSync;
import velrato.android.common.structure.domain.strategy.action.definition.ScheduleSync;
import velrato.android.common.structure.domain.strategy.action.media.PhotoSync;
import velrato.android.common.structure.domain.strategy.action.club.ClubSettingsSync;
import velrato.android.common.structure.domain.strategy.action.club.ClubSync;
import velrato.android.common.structure.domain.strategy.action.club.ProfileSync;
import velrato.android.common.structure.domain.strategy.action.club.SettingsSync;
import velrato.android.common.structure.domain.sync.SyncTimes;
import velrato.android.virtuagym.structure.domain.cleanup.sync.AchievementSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.SessionSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.SummarySync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.TagSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.member.CheckinSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.member.GoalSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.member.MeasurementSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.member.NotesSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.member.RecordSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.member.WorkoutSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.pro.ProSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.pro.trainer.TrainerSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.pro.account.AccountSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.media.MediaSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.definition.ActivitySync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.definition.BodymetricSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.definition.ExerciseSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.definition.PremiumSync;
import velrato.android.virtuagym.structure.domain.cleanup.task.CleanAchievementsTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.CleanMessagesTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.CleanNotificationsTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanClubsTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.club.event.CleanClubEventsTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.club.member.CleanClubMembersTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.food.CleanFoodTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanDefinitionsTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanExercisesTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanInstancesTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanNotesTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanSchedulesTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlansTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutHistoryTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutRecordsTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutSessionsTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutsTask;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides sync actions for all data types. Provides function to clear lastSync-timestamps and to sync definition data.
 */
public final class SyncOrchestrator implements SyncStrategy
{
    /**
     * Queried by syncAll (twice) and by syncUpdates while they build their lists, so it must be
     * set before either is called. A null value throws NullPointerException there.
     */
    UserProfile2 session;

    ProfileSync profileSync;
    ClubSync clubSync;
    /**
     * Holds a CleanHeartRateValuesTask. It is the third step both in the syncAll express group and
     * in cleanup.
     */
    CleanHeartRateValuesTask userSync;
    SettingsSync settingsSync;
    ActivitySync activitySync;
    /**
     * Holds a CleanGoogleFitConnectionsTask. syncAll runs it eighth in the express group and
     * cleanup runs it sixth.
     */
    CleanGoogleFitConnectionsTask planSync;
    BodymetricSync bodymetricSync;
    ExerciseSync exerciseSync;
    DefinitionSync definitionSync;
    WorkoutSync workoutSync;
    CheckinSync checkinSync;
    RecordSync recordSync;
    NotesSync notesSync;
    GoalSync goalSync;
    MeasurementSync measurementSync;
    ScheduleSync scheduleSync;
    SessionSync sessionSync;
    SummarySync summarySync;
    PremiumSync premiumSync;
    TagSync tagSync;
    AchievementSync achievementSync;
    PhotoSync photoSync;
    MediaSync mediaSync;
    ClubSettingsSync clubSettingsSync;
    ProSync proSync;
    TrainerSync trainerSync;
    AccountSync accountSync;
    /**
     * The final step of the express group in syncAll and the final step of the whole cleanup
     * chain.
     */
    ClearCheckinBarcodesAction clearBarcodesAction;

    // The cleanup tasks that CleanupTaskInjectorFactory sets; cleanup() runs them with the three above.
    CleanAccountDataTask cleanAccountDataTask;
    CleanAccountSettingsTask cleanAccountSettingsTask;
    CleanAccountPreferencesTask cleanAccountPreferencesTask;
    CleanWorkoutsTask cleanWorkoutsTask;
    CleanWorkoutHistoryTask cleanWorkoutHistoryTask;
    CleanWorkoutRecordsTask cleanWorkoutRecordsTask;
    CleanContentCacheTask cleanContentCacheTask;
    CleanPlansTask cleanPlansTask;
    CleanPlanDefinitionsTask cleanPlanDefinitionsTask;
    CleanPlanInstancesTask cleanPlanInstancesTask;
    CleanPlanSchedulesTask cleanPlanSchedulesTask;
    CleanPlanExercisesTask cleanPlanExercisesTask;
    CleanPlanNotesTask cleanPlanNotesTask;
    CleanContentFilesTask cleanContentFilesTask;
    CleanNotificationsTask cleanNotificationsTask;
    CleanMessagesTask cleanMessagesTask;
    CleanWorkoutSessionsTask cleanWorkoutSessionsTask;
    CleanAchievementsTask cleanAchievementsTask;
    CleanDeviceConnectionsTask cleanDeviceConnectionsTask;
    CleanFoodTask cleanFoodTask;
    CleanAccountCacheTask cleanAccountCacheTask;
    CleanClubsTask cleanClubsTask;
    CleanClubMembersTask cleanClubMembersTask;
    CleanClubEventsTask cleanClubEventsTask;

    /**
     * Does no setup, so every field, session included, stays null until it is assigned from
     * outside.
     */
    public SyncOrchestrator()
    {
    }

    /**
     * Joins five groups in order: ten express steps, eight definition steps, session and summary
     * (plus premium for non-coaching profiles), six time-series steps, and for coaching profiles
     * three professional steps. A non-coaching profile gets 10+8+3+6 = 27 steps; a coaching
     * profile gets 10+8+2+6+3 = 29.
     */
    @Override
    public rx.Observable<Number> syncAll()
    {
        // The final ordered chain. Only this list reaches toObservable; the other lists are
        // staging groups copied into it.
        List<SyncStep> syncSteps = new ArrayList<>();

        // The base group. profile copies it first, so these ten steps come before any definition
        // step.
        List<SyncStep> express = new ArrayList<>();

        List<SyncStep> profile = new ArrayList<>();

        // base-club-structure
        express.add(new SyncStep(profileSync));
        express.add(new SyncStep(clubSync));
        express.add(new SyncStep(userSync));
        express.add(new SyncStep(settingsSync));
        express.add(new SyncStep(activitySync));
        express.add(new SyncStep(bodymetricSync));
        express.add(new SyncStep(exerciseSync));
        express.add(new SyncStep(planSync));
        express.add(new SyncStep(clubSettingsSync));
        express.add(new SyncStep(clearBarcodesAction));
        // Copies the element references, so profile starts with the same ten SyncStep objects in
        // the same order.
        profile.addAll(express);

        // definitions
        List<SyncStep> profileDefinitions = new ArrayList<>();
        // The eight definition steps are appended after the express group, and list order is the
        // order of the chain.
        profileDefinitions.add(new SyncStep(definitionSync));
        profileDefinitions.add(new SyncStep(scheduleSync));
        profileDefinitions.add(new SyncStep(workoutSync));
        profileDefinitions.add(new SyncStep(measurementSync));
        profileDefinitions.add(new SyncStep(goalSync));
        profileDefinitions.add(new SyncStep(checkinSync));
        profileDefinitions.add(new SyncStep(recordSync));
        profileDefinitions.add(new SyncStep(notesSync));

        // base-profile-structure
        profile.addAll(profileDefinitions);

        // member-related
        profile.add(new SyncStep(sessionSync));
        profile.add(new SyncStep(summarySync));
        // Mutually exclusive with the professional group below, provided hasCoachingFeatures
        // answers the same both times: a profile gets either premiumSync here or proSync,
        // trainerSync and accountSync at the end.
        if (!session.hasCoachingFeatures())
        {
            // premium updates only without coaching features
            profile.add(new SyncStep(premiumSync));
        }

        // profile now holds 20 steps, or 21 with premiumSync, and all of them come before the
        // time-series group.
        syncSteps.addAll(profile);

        // member time series
        List<SyncStep> profileActivity = new ArrayList<>();
        // Six time-series steps that follow the whole profile group.
        profileActivity.add(new SyncStep(tagSync));
        profileActivity.add(new SyncStep(photoSync));
        profileActivity.add(new SyncStep(mediaSync));
        profileActivity.add(new SyncStep(checkinSync));
        profileActivity.add(new SyncStep(measurementSync));
        profileActivity.add(new SyncStep(achievementSync));

        // add the member time series steps
        syncSteps.addAll(profileActivity);

        // sync only for profiles with coaching features
        List<SyncStep> professional = new ArrayList<>();
        // Left empty for non-coaching profiles, so the addAll below then adds nothing.
        if (session.hasCoachingFeatures())
        {
            professional.add(new SyncStep(proSync));
            professional.add(new SyncStep(trainerSync));
            professional.add(new SyncStep(accountSync));
        }

        // add all professional steps
        syncSteps.addAll(professional);

        // map runs once for each value the chain emits, not once on completion. Each value passes
        // through unchanged, and the SYNC timestamp and the four analytics entries are reset again
        // every time. An onError is passed on without running the map body.
        return toObservable(syncSteps)
                // after syncing, clear the last sync time and reset stored profile state
                .map(new Func1<Number, Number>()
                {
                    @Override
                    public Number call(Number number)
                    {
                        // Only the SYNC key is cleared here; syncDefinitions clears the definition
                        // keys.
                        SyncTimes.clearLastSync(SyncTimes.LastSyncKey.SYNC);
                        AppConfig.Analytics.setBoolean("acount_error", false);
                        AppConfig.Analytics.setString("latest_api_error", "");
                        AppConfig.Analytics.setLong("preload_timestamp", 0L);
                        AppConfig.Analytics.setBoolean("dev.act_as_user", false);

                        return number;
                    }
                });
    }

    /**
     * Cold Observable: nothing is cleared until someone subscribes, and each new subscriber clears
     * the seven keys again. It emits exactly one value, 0, then completes.
     */
    @Override
    public rx.Observable<Number> syncDefinitions()
    {
        return rx.Observable.create(new rx.Observable.OnSubscribe<Number>()
        {
            @Override
            public void call(rx.Subscriber<? super Number> subscriber)
            {
                SyncTimes.clearLastSync(SyncTimes.LastSyncKey.BODYMETRIC_DEFINITION);
                SyncTimes.clearLastSync(SyncTimes.LastSyncKey.ACTIVITY_DEFINITION);
                SyncTimes.clearLastSync(SyncTimes.LastSyncKey.ACTIVITY_DEFINITION_MINE);
                SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION);
                SyncTimes.clearLastSync(SyncTimes.LastSyncKey.PLAN_DEFINITION_CLUB);
                SyncTimes.clearLastSync(SyncTimes.LastSyncKey.CLUB_APP_SETTINGS);
                SyncTimes.clearLastSync(SyncTimes.LastSyncKey.ACTIVITY_DEFINITION_CLUB);

                // A single 0 is emitted before onCompleted, so a subscriber waiting for onNext
                // still runs once.
                subscriber.onNext(Integer.valueOf(0));
                subscriber.onCompleted();
            }
        });
    }

    /**
     * A shorter chain than syncAll: four steps, or five for coaching profiles, with proSync first.
     * The list is built when this method is called, so hasCoachingFeatures is read at call time,
     * not at subscription.
     */
    @Override
    public rx.Observable<Number> syncUpdates()
    {
        List<SyncStep> syncSteps = new ArrayList<>();

        // sync actions for the current profile
        List<SyncStep> steps = new ArrayList<>();
        // Added before the shared steps, so for coaching profiles proSync heads the chain.
        if (session.hasCoachingFeatures())
        {
            steps.add(new SyncStep(proSync));
        }

        // and the rest
        steps.add(new SyncStep(clubSync));
        steps.add(new SyncStep(mediaSync));
        steps.add(new SyncStep(checkinSync));
        steps.add(new SyncStep(bodymetricSync));

        syncSteps.addAll(steps);

        // execute the sync chain
        return toObservable(syncSteps);
    }

    /**
     * Deletes what the account left on the device (logout): runs every cleanup task in turn.
     */
    public rx.Observable<Number> cleanup()
    {
        List<SyncStep> steps = new ArrayList<>();
        // 27 entries typed as BaseAction: the 24 cleanup-task fields plus userSync, planSync and
        // clearBarcodesAction, interleaved in this exact order. Array order becomes chain order,
        // so account data and settings come first and clubs and barcodes come last.
        for (BaseAction task : new BaseAction[]{cleanAccountDataTask, cleanAccountSettingsTask, userSync,
                cleanAccountPreferencesTask, cleanWorkoutsTask, planSync, cleanWorkoutHistoryTask, cleanWorkoutRecordsTask,
                cleanContentCacheTask, cleanPlansTask, cleanPlanDefinitionsTask, cleanPlanInstancesTask, cleanPlanSchedulesTask,
                cleanPlanExercisesTask, cleanPlanNotesTask, cleanContentFilesTask, cleanNotificationsTask, cleanMessagesTask,
                cleanWorkoutSessionsTask, cleanAchievementsTask, cleanDeviceConnectionsTask, cleanFoodTask, cleanAccountCacheTask,
                cleanClubsTask, cleanClubMembersTask, cleanClubEventsTask, clearBarcodesAction})
        {
            // Every entry is wrapped, with no filtering, so a field that was never assigned is
            // still wrapped as null.
            steps.add(new SyncStep(task));
        }
        // Returned without subscribing, so no task runs until a caller subscribes.
        return toObservable(steps);
    }

    /**
     * Converts the provided sync steps to an observable that will execute them in chain, onSubscribe.
     *
     * @param syncSteps to be chained
     * @return the chained sync observable
     */
    private static rx.Observable<Number> toObservable(List<SyncStep> syncSteps)
    {
        // Each call creates its own SyncStepsOnSubscribe over the given list. Every list passed
        // here is built fresh by its caller and is not touched afterwards.
        return rx.Observable.create(new SyncStepsOnSubscribe(syncSteps));
    }
}
