package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import rx.m;

/**
 * All streams are static, so every caller shares them whether or not it uses getInstance.
 */
public final class BodyMetricBus {

    private static final rx.f.a_2<BodyMetricDefinition> selectedMetricSubject = rx.f.a_2.c();
    private static final rx.f.a_2<BodyMetricDefinition> metricUpdatedSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> refreshSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> clearSubject = rx.f.a_2.c();

    /**
     * Lazily created and not synchronized; it holds no state of its own.
     */
    private static BodyMetricBus instance;

    public static BodyMetricBus getInstance() {
        if (instance == null) {
            instance = new BodyMetricBus();
        }

        return instance;
    }

    public static void publishSelectedMetric(BodyMetricDefinition bodyMetricDefinition) {
        selectedMetricSubject.a(bodyMetricDefinition);
    }

    public static m subscribeToSelectedMetric(rx.b.b_2<BodyMetricDefinition> action) {
        return selectedMetricSubject.b(rx.a.b.a_2.a()).a(rx.a.b.a_2.a()).a(action);
    }

    public static void publishRefresh() {
        // Refresh and clear carry no payload, so null is the only Void value sent.
        refreshSubject.a((Void) null);
    }

    public static m subscribeToRefresh(rx.b.b_2<Void> action) {
        return refreshSubject.b(rx.a.b.a_2.a()).a(rx.a.b.a_2.a()).a(action);
    }

    public static void publishClear() {
        clearSubject.a((Void) null);
    }

    public static m subscribeToClear(rx.b.b_2<Void> action) {
        return clearSubject.b(rx.a.b.a_2.a()).a(rx.a.b.a_2.a()).a(action);
    }
}
