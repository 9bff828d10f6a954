package velrato.android.common.structure.data.observable;

import velrato.android.common.structure.data.logging.CrashReporter;

import rx.l;

/**
 * Simple Subscriber that logs errors and swallows anything else. Useful in scenarios when
 * you want to execute something on the Observable, but don't have subscribers. The error
 * logging ensures that no silent errors occur.
 */
public final class ErrorLoggingSubscriber<T> extends l<T> {

    public ErrorLoggingSubscriber() {
    }

    @Override
    public void r_() {

    }

    @Override
    public void a(T t) {

    }

    /**
     * Completion and items are ignored; every error goes to CrashReporter, which also prints it
     * when Analytics.DEBUG is set.
     */
    @Override
    public void a(Throwable throwable) {
        CrashReporter.logException(throwable);
    }
}
