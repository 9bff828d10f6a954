package velrato.android.common.structure.domain.sync;

import com.crashlytics.android.Crashlytics;

import java.util.Locale;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Passes values on to child (which may be null) and logs on completion how long it ran since it
 * was built. Used as the onNext action of subscribe(Action1, Action1), a value also completes it.
 */
public class TimedSubscriber<T> extends Subscriber<T> implements Action1<T> {

    private final Subscriber<? super T> child;
    private final String description;
    private final long startMillis = System.currentTimeMillis();

    public TimedSubscriber(Subscriber<? super T> child, String description) {
        this.child = child;
        this.description = description;
    }

    @Override
    public void call(T value) {
        onNext(value);
        onCompleted();
    }

    @Override
    public void onNext(T value) {
        if (child != null) {
            child.onNext(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (child != null) {
            child.onError(e);
        }
    }

    @Override
    public void onCompleted() {
        long elapsed = System.currentTimeMillis() - startMillis;
        Crashlytics.log(String.format(Locale.ENGLISH, "%s : %dms", description, elapsed));
        if (child != null) {
            child.onCompleted();
        }
    }
}
