package velrato.android.common.structure.data.logging;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.Analytics;

/**
 * Wrapper for handling crash reporting with Crashlytics.
 */
public final class CrashReporter {

    /**
     * Provide a simple way to write a message to Crashlytics, with any api_key parameter removed.
     * @param message The debug message
     */
    public static void logMessage(String message) {
        // The pattern removes everything from the character before "api_key=" to the end of that
        // line, so any text after the key is dropped as well.
        Crashlytics.log(message.replaceAll(".api_key=.+", ""));
    }

    /**
     * Always reports to Crashlytics; the stack trace is also printed only when Analytics.DEBUG is
     * set.
     */
    public static void logException(Throwable throwable) {
        Crashlytics.logException(throwable);
        if (Analytics.DEBUG) {
            throwable.printStackTrace();
        }
    }

    /**
     * The message is wrapped in a Throwable so it is reported as an exception.
     */
    public static void logError(String message) {
        logException(new Throwable(message));
    }


     // Log a raw message to Crashlytics without additional processing.

    public static void logRawMessage(String message) {
        Crashlytics.log(message);
    }
}
