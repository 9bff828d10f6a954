/*
 * Declares the sync operations that SyncService subscribes to, one per kind of sync. Each returns
 * an rx Observable of numeric results, and the service finishes when it completes or errors.
 */
package velrato.android.common.structure.domain.sync;

public interface SyncApi {
    rx.Observable<Number> syncAfterAuthentication();

    rx.Observable<Number> syncFromBackground();

    rx.Observable<Number> syncToBackground();

    rx.Observable<Number> syncSettings();

    rx.Observable<Long> syncIabPayment();

    rx.Observable<Number> syncActivities();

    rx.Observable<Number> syncBodymetrics();

    rx.Observable<Long> syncAchievements();

    rx.Observable<Long> syncNotifications();

    rx.Observable<Number> syncCoachClient();
}
