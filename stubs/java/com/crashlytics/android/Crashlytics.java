/*
 * Stand-in for Crashlytics, the crash-reporting service (com.crashlytics.android), which can't be
 * had here. It keeps what the app logs in memory and writes it to the Android log; nothing is sent.
 */
package com.crashlytics.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Crashlytics {

    /** Every logged message, and for each exception its toString(), oldest first. */
    public static final List<String> log = new ArrayList<>();

    public static synchronized void log(String message) {
        log.add(message);
        Log.i("Crashlytics", message);
    }

    public static synchronized void logException(Throwable throwable) {
        log.add(String.valueOf(throwable));
        Log.w("Crashlytics", throwable);
    }
}
