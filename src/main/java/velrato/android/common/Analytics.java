package velrato.android.common;

import java.util.Calendar;

/**
 * Debug switch and profile facts read where analytics and crash logs are written.
 */
public final class Analytics {

    /** True in a debuggable build: crash reports are then also printed. Set when the app starts. */
    public static boolean DEBUG;

    public static Calendar getNow() {
        return Calendar.getInstance();
    }

    public static boolean isMale() {
        return "m".equals(AppConfig.analytics.getString("profile.gender", null));
    }
}
