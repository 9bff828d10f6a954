package velrato.android.virtuagym.reactive;

import java.util.List;

import rx.Observable;

/**
 * Helpers over lists of observables.
 */
public final class Observables {

    private Observables() {
    }

    /** All the values of all the sources, as they come. */
    public static <T> Observable<T> mergeAll(List<? extends Observable<? extends T>> observables) {
        return Observable.merge(observables);
    }
}
