package velrato.android.common.structure.data.observable;

import velrato.android.common.structure.data.logging.CrashReporter;

import rx.Subscriber;

/**
 * Simple Subscriber that logs errors and swallows anything else. Useful in scenarios when
 * you want to execute something on the Observable, but don't have subscribers. The error
 * logging ensures that no silent errors occur.
 */
public final class ErrorLoggingSubscriber<T> extends Subscriber<T> {

    public ErrorLoggingSubscriber() {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(T t) {

    }

    /**
     * Completion and items are ignored; every error goes to CrashReporter, which also prints it
     * when Analytics.DEBUG is set.
     */
    @Override
    public void onError(Throwable throwable) {
        CrashReporter.logException(throwable);
    }
}
