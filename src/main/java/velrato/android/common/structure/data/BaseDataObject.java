package velrato.android.common.structure.data;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Base of the static event channels: a listener gets each event on the main thread.
 */
public abstract class BaseDataObject {

    protected static <T> Subscription subscribe(Observable<T> channel, Action1 listener) {
        return channel.observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }
}
