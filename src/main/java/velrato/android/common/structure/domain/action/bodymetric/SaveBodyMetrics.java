package velrato.android.common.structure.domain.action.bodymetric;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore;

/**
 * Stores new body metrics, to be sent to the server with the next sync.
 */
public final class SaveBodyMetrics {

    /** Stores them when subscribed, then emits them. */
    public static Observable<List<BodyMetric>> save(final List<BodyMetric> metrics) {
        return Observable.fromCallable(new Callable<List<BodyMetric>>() {
            @Override
            public List<BodyMetric> call() {
                new BodyMetricsStore().save(metrics);
                return metrics;
            }
        });
    }
}
