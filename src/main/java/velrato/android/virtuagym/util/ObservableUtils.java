package velrato.android.virtuagym.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Single;
import rx.functions.FuncN;

/**
 * Helpers over lists of single values.
 */
public final class ObservableUtils {

    private ObservableUtils() {
    }

    /**
     * One list of all the values, in the order of the sources; an empty list for no source.
     */
    public static <T> Single<List<T>> zipList(List<Single<T>> singles) {
        if (singles.isEmpty()) {
            return Single.just((List<T>) new ArrayList<T>());
        }
        return Single.zip(singles, new FuncN<List<T>>() {
            @Override
            public List<T> call(Object... values) {
                return new ArrayList<>((List<T>) Arrays.asList(values));
            }
        });
    }
}
