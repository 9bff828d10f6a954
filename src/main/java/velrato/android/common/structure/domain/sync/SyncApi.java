package velrato.android.common.structure.domain.sync;

/**
 * One observable per sync action. SyncService routes each result to a completion object and each
 * error to syncErrorHandler.
 */
public interface SyncApi {
    rx.j<Number> syncAfterAuthentication();

    rx.j<Number> syncFromBackground();

    rx.j<Number> syncToBackground();

    rx.j<Number> syncSettings();

    rx.j<Long> syncIabPayment();

    rx.j<Number> syncActivities();

    rx.j<Number> syncBodymetrics();

    rx.j<Long> syncAchievements();

    rx.j<Long> syncNotifications();

    rx.j<Number> syncCoachClient();
}
