package velrato.android.common.structure.data;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Runs the observables one after another and emits everything they emitted as one list.
 */
public final class ListObservable<T> implements Observable.OnSubscribe<List<T>> {

    private final List<Observable<T>> observables;

    public ListObservable(List<Observable<T>> observables) {
        this.observables = observables;
    }

    @Override
    public void call(Subscriber<? super List<T>> subscriber) {
        Observable.concat(Observable.from(observables)).toList().subscribe(subscriber);
    }
}
