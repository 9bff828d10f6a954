package velrato.android.virtuagym.util;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Helpers for running single values.
 */
public final class Singles {

    private Singles() {
    }

    /**
     * Runs every source at once on background threads and hands the list of their values to the
     * main thread.
     */
    public static <T> Single<List<T>> runParallelOnBackground(List<Single<T>> singles) {
        List<Single<T>> background = new ArrayList<>();
        for (Single<T> single : singles) {
            background.add(single.subscribeOn(Schedulers.io()));
        }
        return ObservableUtils.zipList(background).observeOn(AndroidSchedulers.mainThread());
    }
}
