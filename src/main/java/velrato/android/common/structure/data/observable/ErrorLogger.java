package velrato.android.common.structure.data.observable;

import velrato.android.common.structure.data.logging.CrashReporter;

/**
 * Generic logger for handling Exceptions in Observables. Can be used to log to Crashlytics.
 */
public final class ErrorLogger implements rx.functions.Action1<Throwable> {

    public ErrorLogger() {
    }

    /**
     * Passes the throwable to CrashReporter, which also prints it when Analytics.DEBUG is set.
     */
    @Override
    public void call(Throwable throwable) {
        CrashReporter.logException(throwable);
    }

}
