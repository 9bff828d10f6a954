/*
 * Static publish/subscribe hub built on RxJava PublishSubjects, so progress-tracker screens can
 * signal a selected body metric, a refresh or a clear without holding references to one another. A
 * sender calls a publish method and listeners register through the matching subscribe method,
 * which returns the Subscription used to stop delivery. A PublishSubject only passes on events
 * emitted after a listener subscribed, so a listener must subscribe before the event it wants is
 * published.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import rx.Subscription;

public final class BodyMetricBus {

    private static final rx.subjects.PublishSubject<BodyMetricDefinition> selectedMetricSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<BodyMetricDefinition> metricUpdatedSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> refreshSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> clearSubject = rx.subjects.PublishSubject.create();

    private static BodyMetricBus instance;

    /**
     * All members are static, so the lazily created instance holds no state of its own.
     */
    public static BodyMetricBus getInstance() {
        if (instance == null) {
            instance = new BodyMetricBus();
        }

        return instance;
    }

    public static void publishSelectedMetric(BodyMetricDefinition bodyMetricDefinition) {
        selectedMetricSubject.onNext(bodyMetricDefinition);
    }

    public static Subscription subscribeToSelectedMetric(rx.functions.Action1<BodyMetricDefinition> action) {
        // observeOn the main thread means the action runs on the Android main thread even when the
        // publish call comes from a background thread.
        return selectedMetricSubject.subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action);
    }

    public static void publishRefresh() {
        // The Void subjects carry no payload, so null is emitted purely as the signal.
        refreshSubject.onNext((Void) null);
    }

    public static Subscription subscribeToRefresh(rx.functions.Action1<Void> action) {
        return refreshSubject.subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action);
    }

    public static void publishClear() {
        clearSubject.onNext((Void) null);
    }

    public static Subscription subscribeToClear(rx.functions.Action1<Void> action) {
        return clearSubject.subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action);
    }
}
