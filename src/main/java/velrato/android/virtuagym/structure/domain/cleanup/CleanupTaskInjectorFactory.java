/*
 * Wires a SyncOrchestrator with its collaborators. create() takes 28 providers, and the private
 * constructor stores each one in a matching final field. Later, injectMembers() calls get() once
 * on every provider and writes each result into a field of the orchestrator. Besides the 26
 * cleanup tasks, it also supplies a ClearCheckinBarcodesAction and a UserProfile2 that becomes the
 * orchestrator's session. The injector holds only final provider references, so one instance can
 * fill several orchestrators. Whether those orchestrators share task objects depends on how each
 * provider scopes what it returns.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.cleanup.task.CleanMessagesTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanDefinitionsTask;
import velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanNotesTask;
import javax.inject.Provider;

/**
 * Injects every cleanup step into the {@link SyncOrchestrator}.
 */
public final class CleanupTaskInjectorFactory
  implements MembersInjector<SyncOrchestrator>
{
  /**
   * Each field is read only in injectMembers(). No provider is called at construction time, so
   * building this injector creates no tasks. The task types mix classes from the shared common
   * package (account, content, device) with classes from this app's cleanup.task packages.
   */
  private final Provider<velrato.android.common.structure.domain.cleanup.task.account.CleanAccountDataTask> cleanAccountDataTaskProvider;
  private final Provider<velrato.android.common.structure.domain.cleanup.task.account.CleanAccountSettingsTask> cleanAccountSettingsTaskProvider;
  /**
   * Its product is stored in the orchestrator's userSync field, so code that reads userSync gets a
   * CleanHeartRateValuesTask.
   */
  private final Provider<CleanHeartRateValuesTask> cleanHeartRateValuesTaskProvider;
  private final Provider<velrato.android.common.structure.domain.cleanup.task.account.CleanAccountPreferencesTask> cleanAccountPreferencesTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutsTask> cleanWorkoutsTaskProvider;
  /**
   * Its product lands in the orchestrator's planSync field, which is where the Google Fit task is
   * found on a SyncOrchestrator.
   */
  private final Provider<CleanGoogleFitConnectionsTask> cleanGoogleFitConnectionsTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutHistoryTask> cleanWorkoutHistoryTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutRecordsTask> cleanWorkoutRecordsTaskProvider;
  private final Provider<velrato.android.common.structure.domain.cleanup.task.content.CleanContentCacheTask> cleanContentCacheTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlansTask> cleanPlansTaskProvider;
  /**
   * CleanPlanDefinitionsTask, CleanPlanNotesTask and CleanMessagesTask are imported and so appear
   * unqualified, while the other task types are written with their full package names.
   */
  private final Provider<CleanPlanDefinitionsTask> cleanPlanDefinitionsTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanInstancesTask> cleanPlanInstancesTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanSchedulesTask> cleanPlanSchedulesTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanExercisesTask> cleanPlanExercisesTaskProvider;
  private final Provider<CleanPlanNotesTask> cleanPlanNotesTaskProvider;
  private final Provider<velrato.android.common.structure.domain.cleanup.task.content.CleanContentFilesTask> cleanContentFilesTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.CleanNotificationsTask> cleanNotificationsTaskProvider;
  private final Provider<CleanMessagesTask> cleanMessagesTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutSessionsTask> cleanWorkoutSessionsTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.CleanAchievementsTask> cleanAchievementsTaskProvider;
  private final Provider<velrato.android.common.structure.domain.cleanup.task.device.CleanDeviceConnectionsTask> cleanDeviceConnectionsTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.food.CleanFoodTask> cleanFoodTaskProvider;
  private final Provider<velrato.android.common.structure.domain.cleanup.task.account.CleanAccountCacheTask> cleanAccountCacheTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanClubsTask> cleanClubsTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.club.member.CleanClubMembersTask> cleanClubMembersTaskProvider;
  private final Provider<velrato.android.virtuagym.structure.domain.cleanup.task.club.event.CleanClubEventsTask> cleanClubEventsTaskProvider;
  /**
   * Not a cleanup task but an action type from this package; injectMembers() stores it in
   * clearBarcodesAction.
   */
  private final Provider<ClearCheckinBarcodesAction> clearCheckinBarcodesActionProvider;
  /**
   * Besides the barcode action, this is the only dependency that is not a task; its UserProfile2
   * becomes the orchestrator's session field.
   */
  private final Provider<velrato.android.common.structure.domain.UserProfile2> userProfileProvider;
  
  /**
   * Parameters follow the same order as the fields and as create(). Each of the 28 provider types
   * has a distinct type argument, so passing two of them in swapped positions fails to compile
   * instead of silently miswiring the orchestrator.
   */
  private CleanupTaskInjectorFactory(Provider<velrato.android.common.structure.domain.cleanup.task.account.CleanAccountDataTask> cleanAccountDataTaskProvider,
      Provider<velrato.android.common.structure.domain.cleanup.task.account.CleanAccountSettingsTask> cleanAccountSettingsTaskProvider,
      Provider<CleanHeartRateValuesTask> cleanHeartRateValuesTaskProvider,
      Provider<velrato.android.common.structure.domain.cleanup.task.account.CleanAccountPreferencesTask> cleanAccountPreferencesTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutsTask> cleanWorkoutsTaskProvider,
      Provider<CleanGoogleFitConnectionsTask> cleanGoogleFitConnectionsTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutHistoryTask> cleanWorkoutHistoryTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutRecordsTask> cleanWorkoutRecordsTaskProvider,
      Provider<velrato.android.common.structure.domain.cleanup.task.content.CleanContentCacheTask> cleanContentCacheTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlansTask> cleanPlansTaskProvider,
      Provider<CleanPlanDefinitionsTask> cleanPlanDefinitionsTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanInstancesTask> cleanPlanInstancesTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanSchedulesTask> cleanPlanSchedulesTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanExercisesTask> cleanPlanExercisesTaskProvider,
      Provider<CleanPlanNotesTask> cleanPlanNotesTaskProvider,
      Provider<velrato.android.common.structure.domain.cleanup.task.content.CleanContentFilesTask> cleanContentFilesTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.CleanNotificationsTask> cleanNotificationsTaskProvider,
      Provider<CleanMessagesTask> cleanMessagesTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutSessionsTask> cleanWorkoutSessionsTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.CleanAchievementsTask> cleanAchievementsTaskProvider,
      Provider<velrato.android.common.structure.domain.cleanup.task.device.CleanDeviceConnectionsTask> cleanDeviceConnectionsTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.food.CleanFoodTask> cleanFoodTaskProvider,
      Provider<velrato.android.common.structure.domain.cleanup.task.account.CleanAccountCacheTask> cleanAccountCacheTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanClubsTask> cleanClubsTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.club.member.CleanClubMembersTask> cleanClubMembersTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.club.event.CleanClubEventsTask> cleanClubEventsTaskProvider,
      Provider<ClearCheckinBarcodesAction> clearCheckinBarcodesActionProvider,
      Provider<velrato.android.common.structure.domain.UserProfile2> userProfileProvider)
  {
    // Each assert guards one provider, but asserts only run when assertions are enabled. Otherwise
    // a null provider is stored here and surfaces as a NullPointerException when injectMembers()
    // calls get() on it.
    assert (cleanAccountDataTaskProvider != null);
    this.cleanAccountDataTaskProvider = cleanAccountDataTaskProvider;
    assert (cleanAccountSettingsTaskProvider != null);
    this.cleanAccountSettingsTaskProvider = cleanAccountSettingsTaskProvider;
    assert (cleanHeartRateValuesTaskProvider != null);
    this.cleanHeartRateValuesTaskProvider = cleanHeartRateValuesTaskProvider;
    assert (cleanAccountPreferencesTaskProvider != null);
    this.cleanAccountPreferencesTaskProvider = cleanAccountPreferencesTaskProvider;
    assert (cleanWorkoutsTaskProvider != null);
    this.cleanWorkoutsTaskProvider = cleanWorkoutsTaskProvider;
    assert (cleanGoogleFitConnectionsTaskProvider != null);
    this.cleanGoogleFitConnectionsTaskProvider = cleanGoogleFitConnectionsTaskProvider;
    assert (cleanWorkoutHistoryTaskProvider != null);
    this.cleanWorkoutHistoryTaskProvider = cleanWorkoutHistoryTaskProvider;
    assert (cleanWorkoutRecordsTaskProvider != null);
    this.cleanWorkoutRecordsTaskProvider = cleanWorkoutRecordsTaskProvider;
    assert (cleanContentCacheTaskProvider != null);
    this.cleanContentCacheTaskProvider = cleanContentCacheTaskProvider;
    assert (cleanPlansTaskProvider != null);
    this.cleanPlansTaskProvider = cleanPlansTaskProvider;
    assert (cleanPlanDefinitionsTaskProvider != null);
    this.cleanPlanDefinitionsTaskProvider = cleanPlanDefinitionsTaskProvider;
    assert (cleanPlanInstancesTaskProvider != null);
    this.cleanPlanInstancesTaskProvider = cleanPlanInstancesTaskProvider;
    assert (cleanPlanSchedulesTaskProvider != null);
    this.cleanPlanSchedulesTaskProvider = cleanPlanSchedulesTaskProvider;
    assert (cleanPlanExercisesTaskProvider != null);
    this.cleanPlanExercisesTaskProvider = cleanPlanExercisesTaskProvider;
    assert (cleanPlanNotesTaskProvider != null);
    this.cleanPlanNotesTaskProvider = cleanPlanNotesTaskProvider;
    assert (cleanContentFilesTaskProvider != null);
    this.cleanContentFilesTaskProvider = cleanContentFilesTaskProvider;
    assert (cleanNotificationsTaskProvider != null);
    this.cleanNotificationsTaskProvider = cleanNotificationsTaskProvider;
    assert (cleanMessagesTaskProvider != null);
    this.cleanMessagesTaskProvider = cleanMessagesTaskProvider;
    assert (cleanWorkoutSessionsTaskProvider != null);
    this.cleanWorkoutSessionsTaskProvider = cleanWorkoutSessionsTaskProvider;
    assert (cleanAchievementsTaskProvider != null);
    this.cleanAchievementsTaskProvider = cleanAchievementsTaskProvider;
    assert (cleanDeviceConnectionsTaskProvider != null);
    this.cleanDeviceConnectionsTaskProvider = cleanDeviceConnectionsTaskProvider;
    assert (cleanFoodTaskProvider != null);
    this.cleanFoodTaskProvider = cleanFoodTaskProvider;
    assert (cleanAccountCacheTaskProvider != null);
    this.cleanAccountCacheTaskProvider = cleanAccountCacheTaskProvider;
    assert (cleanClubsTaskProvider != null);
    this.cleanClubsTaskProvider = cleanClubsTaskProvider;
    assert (cleanClubMembersTaskProvider != null);
    this.cleanClubMembersTaskProvider = cleanClubMembersTaskProvider;
    assert (cleanClubEventsTaskProvider != null);
    this.cleanClubEventsTaskProvider = cleanClubEventsTaskProvider;
    assert (clearCheckinBarcodesActionProvider != null);
    this.clearCheckinBarcodesActionProvider = clearCheckinBarcodesActionProvider;
    // Every field is final and assigned exactly once in this constructor, so the set of providers
    // cannot change after construction.
    assert (userProfileProvider != null);
    this.userProfileProvider = userProfileProvider;
  }
  
  /**
   * Public entry point for building the injector. It adds no checks of its own and forwards all 28
   * providers unchanged and in order to the private constructor.
   */
  public static MembersInjector<SyncOrchestrator> create(Provider<velrato.android.common.structure.domain.cleanup.task.account.CleanAccountDataTask> cleanAccountDataTaskProvider,
      Provider<velrato.android.common.structure.domain.cleanup.task.account.CleanAccountSettingsTask> cleanAccountSettingsTaskProvider,
      Provider<CleanHeartRateValuesTask> cleanHeartRateValuesTaskProvider,
      Provider<velrato.android.common.structure.domain.cleanup.task.account.CleanAccountPreferencesTask> cleanAccountPreferencesTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutsTask> cleanWorkoutsTaskProvider,
      Provider<CleanGoogleFitConnectionsTask> cleanGoogleFitConnectionsTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutHistoryTask> cleanWorkoutHistoryTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutRecordsTask> cleanWorkoutRecordsTaskProvider,
      Provider<velrato.android.common.structure.domain.cleanup.task.content.CleanContentCacheTask> cleanContentCacheTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlansTask> cleanPlansTaskProvider,
      Provider<CleanPlanDefinitionsTask> cleanPlanDefinitionsTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanInstancesTask> cleanPlanInstancesTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanSchedulesTask> cleanPlanSchedulesTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.plan.CleanPlanExercisesTask> cleanPlanExercisesTaskProvider,
      Provider<CleanPlanNotesTask> cleanPlanNotesTaskProvider,
      Provider<velrato.android.common.structure.domain.cleanup.task.content.CleanContentFilesTask> cleanContentFilesTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.CleanNotificationsTask> cleanNotificationsTaskProvider,
      Provider<CleanMessagesTask> cleanMessagesTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.workout.CleanWorkoutSessionsTask> cleanWorkoutSessionsTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.CleanAchievementsTask> cleanAchievementsTaskProvider,
      Provider<velrato.android.common.structure.domain.cleanup.task.device.CleanDeviceConnectionsTask> cleanDeviceConnectionsTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.food.CleanFoodTask> cleanFoodTaskProvider,
      Provider<velrato.android.common.structure.domain.cleanup.task.account.CleanAccountCacheTask> cleanAccountCacheTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.club.CleanClubsTask> cleanClubsTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.club.member.CleanClubMembersTask> cleanClubMembersTaskProvider,
      Provider<velrato.android.virtuagym.structure.domain.cleanup.task.club.event.CleanClubEventsTask> cleanClubEventsTaskProvider,
      Provider<ClearCheckinBarcodesAction> clearCheckinBarcodesActionProvider,
      Provider<velrato.android.common.structure.domain.UserProfile2> userProfileProvider)
  {
    // The argument order here must match the constructor's parameter list. Each argument is passed
    // straight through, with no wrapping or caching in this class.
    return new CleanupTaskInjectorFactory(cleanAccountDataTaskProvider, cleanAccountSettingsTaskProvider, cleanHeartRateValuesTaskProvider,
        cleanAccountPreferencesTaskProvider, cleanWorkoutsTaskProvider, cleanGoogleFitConnectionsTaskProvider, cleanWorkoutHistoryTaskProvider,
        cleanWorkoutRecordsTaskProvider, cleanContentCacheTaskProvider, cleanPlansTaskProvider, cleanPlanDefinitionsTaskProvider,
        cleanPlanInstancesTaskProvider, cleanPlanSchedulesTaskProvider, cleanPlanExercisesTaskProvider, cleanPlanNotesTaskProvider,
        cleanContentFilesTaskProvider, cleanNotificationsTaskProvider, cleanMessagesTaskProvider, cleanWorkoutSessionsTaskProvider,
        cleanAchievementsTaskProvider, cleanDeviceConnectionsTaskProvider, cleanFoodTaskProvider, cleanAccountCacheTaskProvider,
        cleanClubsTaskProvider, cleanClubMembersTaskProvider, cleanClubEventsTaskProvider, clearCheckinBarcodesActionProvider,
        userProfileProvider);
  }
  
  /**
   * Fills the orchestrator in place and returns nothing. Calling it twice on the same orchestrator
   * calls every provider again and overwrites all 28 fields with whatever the providers return the
   * second time.
   */
  @Override
  public final void injectMembers(SyncOrchestrator syncOrchestrator)
  {
    // Unlike the constructor's asserts, this check always runs, so a null orchestrator fails
    // before any provider is called.
    if (syncOrchestrator == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in field declaration order, and a throwing get() stops the sequence. For
    // example, if cleanPlansTaskProvider.get() throws, cleanAccountDataTask through
    // cleanContentCacheTask are already set, while cleanPlansTask and every field after it keep
    // their old values.
    syncOrchestrator.cleanAccountDataTask = this.cleanAccountDataTaskProvider.get();
    syncOrchestrator.cleanAccountSettingsTask = this.cleanAccountSettingsTaskProvider.get();
    // userSync receives the CleanHeartRateValuesTask instance; this line is the only place in the
    // file that ties that field to that task.
    syncOrchestrator.userSync = this.cleanHeartRateValuesTaskProvider.get();
    syncOrchestrator.cleanAccountPreferencesTask = this.cleanAccountPreferencesTaskProvider.get();
    // The workout providers are not read together: workouts, history and records are read here,
    // while workout sessions are read much later, after messages.
    syncOrchestrator.cleanWorkoutsTask = this.cleanWorkoutsTaskProvider.get();
    // planSync receives the CleanGoogleFitConnectionsTask. When called, that task sets the
    // connection flag to false and the last sync value to 0, then emits 0 to its subscriber.
    syncOrchestrator.planSync = this.cleanGoogleFitConnectionsTaskProvider.get();
    syncOrchestrator.cleanWorkoutHistoryTask = this.cleanWorkoutHistoryTaskProvider.get();
    syncOrchestrator.cleanWorkoutRecordsTask = this.cleanWorkoutRecordsTaskProvider.get();
    syncOrchestrator.cleanContentCacheTask = this.cleanContentCacheTaskProvider.get();
    // The six plan providers are read one after another, from CleanPlansTask through
    // CleanPlanNotesTask, and each result goes into the field named after its task.
    syncOrchestrator.cleanPlansTask = this.cleanPlansTaskProvider.get();
    syncOrchestrator.cleanPlanDefinitionsTask = this.cleanPlanDefinitionsTaskProvider.get();
    syncOrchestrator.cleanPlanInstancesTask = this.cleanPlanInstancesTaskProvider.get();
    syncOrchestrator.cleanPlanSchedulesTask = this.cleanPlanSchedulesTaskProvider.get();
    syncOrchestrator.cleanPlanExercisesTask = this.cleanPlanExercisesTaskProvider.get();
    syncOrchestrator.cleanPlanNotesTask = this.cleanPlanNotesTaskProvider.get();
    syncOrchestrator.cleanContentFilesTask = this.cleanContentFilesTaskProvider.get();
    syncOrchestrator.cleanNotificationsTask = this.cleanNotificationsTaskProvider.get();
    syncOrchestrator.cleanMessagesTask = this.cleanMessagesTaskProvider.get();
    syncOrchestrator.cleanWorkoutSessionsTask = this.cleanWorkoutSessionsTaskProvider.get();
    syncOrchestrator.cleanAchievementsTask = this.cleanAchievementsTaskProvider.get();
    syncOrchestrator.cleanDeviceConnectionsTask = this.cleanDeviceConnectionsTaskProvider.get();
    syncOrchestrator.cleanFoodTask = this.cleanFoodTaskProvider.get();
    syncOrchestrator.cleanAccountCacheTask = this.cleanAccountCacheTaskProvider.get();
    // The three club tasks are the last cleanup tasks read, in the order clubs, members, events.
    syncOrchestrator.cleanClubsTask = this.cleanClubsTaskProvider.get();
    syncOrchestrator.cleanClubMembersTask = this.cleanClubMembersTaskProvider.get();
    syncOrchestrator.cleanClubEventsTask = this.cleanClubEventsTaskProvider.get();
    // The field name differs from the provider name here: the check-in barcode action is stored as
    // clearBarcodesAction.
    syncOrchestrator.clearBarcodesAction = this.clearCheckinBarcodesActionProvider.get();
    // Assigned last, so session is set only after every cleanup task and the barcode action have
    // been obtained without an exception.
    syncOrchestrator.session = this.userProfileProvider.get();
  }
}
