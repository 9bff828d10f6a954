/*
 * Runs one sync per intent on the IntentService worker thread, chosen by the intent action, which
 * must name a SyncAction constant. A first switch decides whether to run. Some actions run
 * unconditionally, the two background ones are throttled by the last stored sync time, and the
 * rest need sync to be allowed and no open subscription in subscriptions. After a network check, a
 * second switch subscribes to the matching SyncApi observable. It pairs that observable with one
 * of the completion subscribers built in onCreate and the shared error handler. Each completion
 * and error path calls stopSync, which empties subscriptions and stops the service.
 */
package velrato.android.common.structure.domain.sync;

import android.app.IntentService;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.app.component.DaggerAppComponent;

import java.util.concurrent.TimeUnit;

public class SyncService extends IntentService {

    public enum SyncAction {
        AFTER_AUTHENTICATION_SYNC,
        FROM_BACKGROUND_SYNC,
        TO_BACKGROUND_SYNC,
        SETTINGS_SYNC,
        IAB_PAYMENT_SYNC,
        ACTIVITY_SYNC,
        BODYMETRIC_SYNC,
        ACHIEVEMENT_SYNC,
        NOTIFICATION_SYNC,
        SELECTED_COACH_CLIENT_SYNC,
        CANCEL_SYNC,
        FOOD_DEFINITION
    }

    /**
     * Static, so one component is built lazily and shared by every SyncService instance for the
     * life of the process.
     */
    private static DaggerAppComponent component;

    /**
     * App.INSTANCE must be set before the first call, or this throws NullPointerException. Later
     * calls return the cached component.
     */
    public static DaggerAppComponent getComponent() {
        if (component == null) {
            App applicationComponent = App.INSTANCE;
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            component = DaggerAppComponent.builder().app(applicationComponent).build();
        }
        return component;
    }

    private rx.functions.Action1 syncErrorHandler;
    private SyncTask backgroundSyncAction;
    private TimedSubscriber syncAction;
    private TimedSubscriber<Number> totalTimeAction;
    private SyncTask syncErrorAction;
    /**
     * Holds the running sync; hasSubscriptions on it is the "sync already running" check in the
     * first switch, and stopSync clears it.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    SyncApi dataSource;

    SyncEvents syncState;

    public SyncService() {
        super("SyncService");
    }

    @Override
    public void onCreate() {
        // Sets dataSource before any intent is handled; onHandleIntent calls it without checking
        // for null.
        getComponent().inject(this);
        super.onCreate();

        // A plain TimedSubscriber, not a SyncTask, so finishing through it stores no last-sync
        // time and does not reset the FROM_BACKGROUND_SYNC throttle.
        totalTimeAction = new TimedSubscriber(null, "total time") {
            @Override
            public void onCompleted() {
                super.onCompleted();
                SyncEvents.notifyFinished(SyncTimes.LastSyncKey.SYNC);
                stopSync();
            }
        };

        // As a SyncTask with key SYNC, it stores the time it was built here in onCreate under
        // "lastsync". That is the value FROM_BACKGROUND_SYNC measures against. It then announces
        // SYNC finished and stops.
        syncAction = new SyncTask(null, "total sync", SyncTimes.LastSyncKey.SYNC) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                SyncEvents.notifyFinished(SyncTimes.LastSyncKey.SYNC);
                stopSync();
            }
        };
        // Same as syncAction, but it also tracks an empty latest_api_error value, which overwrites
        // a message left by SyncErrorHandler.
        syncErrorAction = new SyncTask(null, "total sync", SyncTimes.LastSyncKey.SYNC) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                AppConfig.analytics.track("latest_api_error", "");
                SyncEvents.notifyFinished(SyncTimes.LastSyncKey.SYNC);
                stopSync();
            }
        };
        // Stores its build time under "lastsync_to_background" and stops, but sends no finished
        // event, so SyncCompletionListener subscribers are not told.
        backgroundSyncAction = new SyncTask(null, "total background sync", SyncTimes.LastSyncKey.TO_BACKGROUND_SYNC) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                stopSync();
            }
        };

        // Every subscription shares this handler. It passes the error to SyncEvents error
        // listeners and ends the service the same way a completion does.
        syncErrorHandler = new rx.functions.Action1() {
            @Override
            public void call(Object throwable) {
                SyncEvents.notifyError((ApiException) throwable);
                stopSync();
            }
        };
    }

    /**
     * clear unsubscribes and removes every subscription, so hasSubscriptions is false again for
     * the next throttled intent.
     */
    void stopSync() {
        Crashlytics.log("clean service");
        subscriptions.clear();
        stopSelf();
        Crashlytics.log("----------END-SYNC----------");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // A MAIN action is ignored outright. Any other action must be the exact name of a
        // SyncAction constant, or valueOf throws IllegalArgumentException.
        if (intent != null && !"android.intent.action.MAIN".equals(intent.getAction())) {

            boolean trigger;

            SyncAction action = SyncAction.valueOf(intent.getAction());

            switch (action) {
                case AFTER_AUTHENTICATION_SYNC:
                case IAB_PAYMENT_SYNC:
                    trigger = true;
                    break;
                case FROM_BACKGROUND_SYNC:
                    CalendarDate fromBackgroundLast = SyncTimes.getLastSync(SyncTimes.LastSyncKey.SYNC);
                    long timeSinceFromBackgroundSync = System.currentTimeMillis() - fromBackgroundLast.toMillis();
                    // Five minutes is 300000 ms. With the last sync at 1000000 and now at 1200000,
                    // 200000 has elapsed, so trigger is false and nothing runs.
                    trigger = timeSinceFromBackgroundSync >= TimeUnit.MINUTES.toMillis(5) && AppConfig.isSyncAllowed() && !subscriptions.hasSubscriptions();
                    break;
                case TO_BACKGROUND_SYNC:
                    CalendarDate toBackgroundLast = SyncTimes.getLastSync(SyncTimes.LastSyncKey.TO_BACKGROUND_SYNC);
                    long timeSinceToBackgroundSync = System.currentTimeMillis() - toBackgroundLast.toMillis();
                    // Two minutes is 120000 ms, measured from the separate
                    // "lastsync_to_background" time written only by backgroundSyncAction.
                    trigger = timeSinceToBackgroundSync >= TimeUnit.MINUTES.toMillis(2) && AppConfig.isSyncAllowed() && !subscriptions.hasSubscriptions();
                    break;
                case SELECTED_COACH_CLIENT_SYNC:
                    trigger = true;
                    break;
                // Stops the service regardless of running subscriptions or network state.
                case CANCEL_SYNC:
                    stopSync();
                    return;
                // Covers SETTINGS, ACTIVITY, BODYMETRIC, ACHIEVEMENT, NOTIFICATION and
                // FOOD_DEFINITION.
                default:
                    //If there isn't a default, then trigger must always be initialized
                    trigger = AppConfig.isSyncAllowed() && !subscriptions.hasSubscriptions();
                    break;
            }

            if (trigger) {

                // Checked only after trigger is true. Without a connection, merged SyncEvents
                // listeners get null and the service stops without touching dataSource.
                if (!AppConfig.hasNetworkConnectivity()) {
                    Crashlytics.log("no network connectivity");
                    SyncEvents.notifyComplete();
                    stopSync();
                    return;
                }

                Crashlytics.log("----------START-SYNC----------");

                switch (action) {

                    case TO_BACKGROUND_SYNC:

                        // The only path through backgroundSyncAction, so only here does the
                        // two-minute TO_BACKGROUND_SYNC window restart.
                        subscriptions.add(dataSource.syncToBackground()
                                .subscribe(backgroundSyncAction, syncErrorHandler));
                        break;
                    case ACTIVITY_SYNC:
                        // Activity, bodymetric, notification and achievement syncs all finish
                        // through totalTimeAction. They announce SYNC finished but leave
                        // "lastsync" unchanged.
                        subscriptions.add(dataSource.syncActivities()
                                .subscribe(totalTimeAction, syncErrorHandler));
                        break;
                    case BODYMETRIC_SYNC:
                        subscriptions.add(dataSource.syncBodymetrics()
                                .subscribe(totalTimeAction, syncErrorHandler));
                        break;
                    case NOTIFICATION_SYNC:
                        subscriptions.add(dataSource.syncNotifications()
                                .subscribe(totalTimeAction, syncErrorHandler));
                        break;
                    case ACHIEVEMENT_SYNC:
                        subscriptions.add(dataSource.syncAchievements()
                                .subscribe(totalTimeAction, syncErrorHandler));
                        break;
                    // Built per intent rather than in onCreate. Its override sends the finished
                    // event under the coach-client key and stops.
                    case SELECTED_COACH_CLIENT_SYNC:
                        subscriptions.add(dataSource.syncCoachClient()
                                .subscribe(new TimedSubscriber(null, "total time") {
                                    @Override
                                    public void onCompleted() {
                                        super.onCompleted();
                                        SyncEvents.notifyFinished(SyncTimes.LastSyncKey.COACH_CLIENT);
                                        stopSync();
                                    }
                                }, syncErrorHandler));
                        break;
                    case FOOD_DEFINITION:
                        subscriptions.add(((rx.Observable) null)
                                .subscribe(totalTimeAction, syncErrorHandler));
                        break;
                    // Handled by the first switch, so not reached here.
                    case CANCEL_SYNC:
                        stopSync();
                        return;
                    case SETTINGS_SYNC:
                        // Settings and from-background syncs finish through syncErrorAction. It
                        // stamps "lastsync" and resets the tracked API error.
                        subscriptions.add(dataSource.syncSettings()
                                .subscribe(syncErrorAction, syncErrorHandler));
                        break;
                    case IAB_PAYMENT_SYNC:
                        // In-app payment and after-authentication syncs finish through syncAction.
                        // They stamp "lastsync" and announce SYNC finished.
                        subscriptions.add(dataSource.syncIabPayment()
                                .subscribe(syncAction, syncErrorHandler));
                        break;
                    case FROM_BACKGROUND_SYNC:
                        subscriptions.add(dataSource.syncFromBackground()
                                .subscribe(syncErrorAction, syncErrorHandler));
                        break;
                    case AFTER_AUTHENTICATION_SYNC:
                        subscriptions.add(dataSource.syncAfterAuthentication()
                                .subscribe(syncAction, syncErrorHandler));
                        break;
                }
            }
        }
    }
}
