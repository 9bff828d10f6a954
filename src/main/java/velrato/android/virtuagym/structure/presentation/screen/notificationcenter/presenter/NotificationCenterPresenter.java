/*
 * start loads the stored notifications once. refresh fetches the server list, stores it through a
 * NotificationInserter, then reloads from storage with refreshed set, which also stops the refresh
 * indicator and scrolls to the top. Work runs on the io scheduler and every view call on the main
 * thread, so view must be set before either method is called.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.db.notification.operation.NotificationFetcher;
import velrato.android.virtuagym.structure.domain.db.notification.operation.NotificationInserter;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationItem;
import velrato.android.virtuagym.structure.domain.repository.notification.NotificationRequester;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The notification center's logic: shows the stored notifications, and on refresh fetches the
 * server's list, stores it and shows it. router opens a notification's link.
 */
public class NotificationCenterPresenter {

    public interface View {
        void showNotifications(List<NotificationItem> notifications);

        void stopRefreshing();

        void showNoContent(boolean show);

        void scrollToTop();
    }

    public View view;
    public DeepLinkHandler router;
    public AnalyticsTracker analyticsTracker;
    public NotificationRequester requester;
    /**
     * Collects every subscription that start and refresh create, so the owner can end them all
     * with one call.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public void start() {
        load(false);
    }

    public void refresh() {
        subscriptions.add(requester.getNotifications()
                .flatMap(new Func1<List<NotificationItem>, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(List<NotificationItem> notifications) {
                        // flatMap turns each fetched list into the insert's Observable, so only
                        // the stored count reaches the subscriber, not the list.
                        return new NotificationInserter(notifications).execute();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer stored) {
                        // The list shown comes from storage, not from the server response, so it
                        // reflects what the insert left stored.
                        load(true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        new ErrorLogger().call(throwable);
                        // A failed fetch or insert still stops the refresh indicator; the shown
                        // list stays as it was.
                        view.stopRefreshing();
                    }
                }));
    }

    private void load(final boolean refreshed) {
        subscriptions.add(new NotificationFetcher().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<NotificationItem>>() {
                    @Override
                    public void call(List<NotificationItem> notifications) {
                        view.showNotifications(notifications);
                        // An empty list turns the empty-state view on; a non-empty one turns it
                        // off.
                        view.showNoContent(notifications.isEmpty());
                        // Only a load triggered by refresh stops the indicator and scrolls up; the
                        // initial load from start leaves both alone.
                        if (refreshed) {
                            view.stopRefreshing();
                            view.scrollToTop();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        new ErrorLogger().call(throwable);
                        // The same rule holds on failure: an error in the initial load is only
                        // logged.
                        if (refreshed) {
                            view.stopRefreshing();
                        }
                    }
                }));
    }
}
