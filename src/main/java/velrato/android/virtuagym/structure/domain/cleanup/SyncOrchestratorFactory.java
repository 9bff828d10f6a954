/*
 * Assembles a SyncOrchestrator by hand. get() creates the orchestrator, fills each of its sync
 * step fields with a newly built instance, and then passes it through a members injector made by
 * CleanupTaskInjectorFactory, which supplies the cleanup tasks and the user profile. Nothing here
 * is cached, so two calls to get() build separate sync steps and separate providers. The step
 * assignments do not depend on one another, while the cleanup injection runs last, on the already
 * filled orchestrator.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.activity.heartrate.HeartRateTracker;
import velrato.android.common.structure.domain.cleanup.task.account.CleanAccountCacheTask;
import velrato.android.common.structure.domain.cleanup.task.account.CleanAccountDataTask;
import velrato.android.common.structure.domain.cleanup.task.account.CleanAccountPreferencesTask;
import velrato.android.common.structure.domain.cleanup.task.account.CleanAccountSettingsTask;
import velrato.android.common.structure.domain.cleanup.task.content.CleanContentCacheTask;
import velrato.android.common.structure.domain.cleanup.task.content.CleanContentFilesTask;
import velrato.android.common.structure.domain.cleanup.task.device.CleanDeviceConnectionsTask;
import velrato.android.common.structure.domain.repository.checkinbarcode.impl.CheckinBarcodeRepositoryImpl;
import velrato.android.common.structure.domain.strategy.action.club.ClubSettingsSync;
import velrato.android.common.structure.domain.strategy.action.club.ClubSync;
import velrato.android.common.structure.domain.strategy.action.club.ProfileSync;
import velrato.android.common.structure.domain.strategy.action.club.SettingsSync;
import velrato.android.common.structure.domain.strategy.action.definition.DefinitionSync;
import velrato.android.common.structure.domain.strategy.action.definition.ScheduleSync;
import velrato.android.common.structure.domain.strategy.action.media.PhotoSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.AchievementSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.SessionSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.SummarySync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.TagSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.definition.ActivitySync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.definition.BodymetricSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.definition.ExerciseSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.definition.PremiumSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.media.MediaSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.member.CheckinSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.member.GoalSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.member.MeasurementSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.member.NotesSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.member.RecordSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.member.WorkoutSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.pro.ProSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.pro.account.AccountSync;
import velrato.android.virtuagym.structure.domain.cleanup.sync.pro.trainer.TrainerSync;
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

/**
 * Every get() builds a new orchestrator with new sync steps and, through CleanupTaskInjectorFactory,
 * new cleanup tasks and the user profile.
 */
public final class SyncOrchestratorFactory implements Factory<SyncOrchestrator> {

    /**
     * Takes no dependencies, because get() constructs every object itself; each call returns a new
     * factory, and as factories hold no fields, any of them works the same.
     */
    public static Factory<SyncOrchestrator> create() {
        return new SyncOrchestratorFactory();
    }

    /**
     * Both stages, the step fields and the injected cleanup members, are done before the
     * orchestrator is returned, so callers only ever receive a fully wired instance.
     */
    @Override
    public SyncOrchestrator get() {
        // The orchestrator is filled field by field below, not through constructor arguments.
        SyncOrchestrator orchestrator = new SyncOrchestrator();
        // Each sync step is built with its no-argument constructor and belongs to this
        // orchestrator alone; the club, profile, settings, definition, schedule and photo steps
        // come from the common packages, and the others from this app's cleanup sync packages.
        orchestrator.profileSync = new ProfileSync();
        orchestrator.clubSync = new ClubSync();
        orchestrator.settingsSync = new SettingsSync();
        orchestrator.activitySync = new ActivitySync();
        orchestrator.bodymetricSync = new BodymetricSync();
        orchestrator.exerciseSync = new ExerciseSync();
        orchestrator.definitionSync = new DefinitionSync();
        orchestrator.workoutSync = new WorkoutSync();
        orchestrator.checkinSync = new CheckinSync();
        orchestrator.recordSync = new RecordSync();
        orchestrator.notesSync = new NotesSync();
        orchestrator.goalSync = new GoalSync();
        orchestrator.measurementSync = new MeasurementSync();
        orchestrator.scheduleSync = new ScheduleSync();
        orchestrator.sessionSync = new SessionSync();
        orchestrator.summarySync = new SummarySync();
        orchestrator.premiumSync = new PremiumSync();
        orchestrator.tagSync = new TagSync();
        orchestrator.achievementSync = new AchievementSync();
        orchestrator.photoSync = new PhotoSync();
        orchestrator.mediaSync = new MediaSync();
        orchestrator.clubSettingsSync = new ClubSettingsSync();
        orchestrator.proSync = new ProSync();
        orchestrator.trainerSync = new TrainerSync();
        orchestrator.accountSync = new AccountSync();
        // The arguments are providers in the order CleanupTaskInjectorFactory.create declares
        // them. Most are constructor references, so a new task is made whenever the injector asks.
        // Three are wired with their own dependencies: the heart rate task gets a new
        // HeartRateTracker and the check-in barcode task a new CheckinBarcodeRepositoryImpl, each
        // with a no-op injector as its first argument, and the Google Fit task gets only a no-op
        // injector. UserProfile2::new supplies the profile last, and injectMembers then sets
        // everything on the orchestrator.
        CleanupTaskInjectorFactory.create(CleanAccountDataTask::new, CleanAccountSettingsTask::new,
                CleanHeartRateValuesTaskFactory.create(CleanHeartRateValuesTaskInjector.create(MembersInjectors.noOp(), HeartRateTracker::new)),
                CleanAccountPreferencesTask::new, CleanWorkoutsTask::new,
                CleanGoogleFitConnectionsTaskFactory.create(MembersInjectors.<CleanGoogleFitConnectionsTask>noOp()),
                CleanWorkoutHistoryTask::new, CleanWorkoutRecordsTask::new, CleanContentCacheTask::new, CleanPlansTask::new,
                CleanPlanDefinitionsTask::new, CleanPlanInstancesTask::new, CleanPlanSchedulesTask::new, CleanPlanExercisesTask::new,
                CleanPlanNotesTask::new, CleanContentFilesTask::new, CleanNotificationsTask::new, CleanMessagesTask::new,
                CleanWorkoutSessionsTask::new, CleanAchievementsTask::new, CleanDeviceConnectionsTask::new, CleanFoodTask::new,
                CleanAccountCacheTask::new, CleanClubsTask::new, CleanClubMembersTask::new, CleanClubEventsTask::new,
                ClearCheckinBarcodesProvider.create(ClearCheckinBarcodesInjector.create(MembersInjectors.noOp(), CheckinBarcodeRepositoryImpl::new)),
                UserProfile2::new).injectMembers(orchestrator);
        // The orchestrator leaves the factory only here, and the factory keeps no reference to it.
        return orchestrator;
    }
}
