package velrato.android.common.structure.domain.activity.heartrate.values;

import rx.Observable;

/**
 * Deletes the heart-rate values recorded with the user's activities. The device stores none yet
 * (no table holds them), so there is nothing to delete and clean() emits 0.
 */
public final class HeartRateValuesCleaner {

    /** Emits the number of values deleted. */
    public Observable<Integer> clean() {
        return Observable.just(0);
    }
}
