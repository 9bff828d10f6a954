package velrato.android.common.structure.domain.strategy;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Runs the steps one after another, in list order, on the subscribing thread. Emits the sum of
 * their values and completes; the first error stops the list and is passed on.
 */
public final class SyncStepsOnSubscribe implements Observable.OnSubscribe<Number> {

    private final List<SyncStep> steps;

    public SyncStepsOnSubscribe(List<SyncStep> steps) {
        this.steps = steps;
    }

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        long total = 0;
        try {
            for (SyncStep step : steps) {
                total += step.run();
            }
        } catch (RuntimeException e) {
            subscriber.onError(e);
            return;
        }
        subscriber.onNext(total);
        subscriber.onCompleted();
    }
}
