package velrato.android.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import velrato.android.common.structure.data.LocaleProvider;
import velrato.android.virtuagym.Virtuagym;

import java.util.Calendar;

/**
 * The app's settings. Every holder name the code uses (settings, prefs, preferences, analytics,
 * clubSettings, Analytics, Prefs) is the same Settings object over one SharedPreferences store, so
 * what one screen writes another reads. Set up by init(Context) when the application starts.
 */
public final class AppConfig {

    /** Where the server lives unless the "app.base_url" setting says otherwise. */
    private static final String DEFAULT_BASE_URL = "https://fitnessportal.example";

    public static Settings settings;
    public static Settings prefs;
    public static Settings preferences;
    public static Settings analytics;
    public static Settings clubSettings;
    public static Settings Analytics;
    public static Settings Prefs;
    public static final UrlBuilder urlBuilder = new UrlBuilder();

    public static void init(Context context) {
        settings = new Settings(context.getApplicationContext());
        prefs = preferences = analytics = clubSettings = Analytics = Prefs = settings;
    }

    /** Forgets the clubs read from the database, after the club table was rebuilt. */
    public static void clearCache() {
        Virtuagym.clubCache.evictAll();
    }

    public static int getUserId() {
        return settings.getUserId();
    }

    /** The type of the active network (ConnectivityManager.TYPE_*), or -1 when offline. */
    public static int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public static boolean hasNetworkConnectivity() {
        return getNetworkType() != -1;
    }

    public static boolean isSyncAllowed() {
        return settings.isLoggedIn();
    }

    /** Calendar.SUNDAY ... Calendar.SATURDAY, as the user's locale has it. */
    public static int getFirstDayOfWeek() {
        return Calendar.getInstance(LocaleProvider.getLocale()).getFirstDayOfWeek();
    }

    /** An absolute web address on the server for a path such as "/fitness/club". */
    public static String buildUrl(Context context, String path) {
        return UrlBuilder.join(Prefs.getBaseUrl(), path);
    }

    public static final class Settings {

        public final SharedPreferences sharedPreferences;
        private final Context context;

        Settings(Context context) {
            this.context = context;
            this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return sharedPreferences.getBoolean(key, defaultValue);
        }

        public boolean getFlag(String key, boolean defaultValue) {
            return getBoolean(key, defaultValue);
        }

        public void setBoolean(String key, boolean value) {
            sharedPreferences.edit().putBoolean(key, value).apply();
        }

        public void putBoolean(String key, boolean value) {
            setBoolean(key, value);
        }

        public int getInt(String key, int defaultValue) {
            return sharedPreferences.getInt(key, defaultValue);
        }

        public void setInt(String key, int value) {
            sharedPreferences.edit().putInt(key, value).apply();
        }

        public void putInt(String key, int value) {
            setInt(key, value);
        }

        public long getLong(String key) {
            return sharedPreferences.getLong(key, 0L);
        }

        public void setLong(String key, long value) {
            sharedPreferences.edit().putLong(key, value).apply();
        }

        public void putLong(String key, long value) {
            setLong(key, value);
        }

        public float getFloat(String key) {
            return sharedPreferences.getFloat(key, 0f);
        }

        public void setFloat(String key, float value) {
            sharedPreferences.edit().putFloat(key, value).apply();
        }

        public String getString(String key, String defaultValue) {
            return sharedPreferences.getString(key, defaultValue);
        }

        public String getValue(String key) {
            return getString(key, null);
        }

        public void setString(String key, String value) {
            sharedPreferences.edit().putString(key, value).apply();
        }

        public void putString(String key, String value) {
            setString(key, value);
        }

        /** Keeps the latest value of a tracked key, e.g. "latest_api_error", for screens to show. */
        public void track(String key, String value) {
            setString(key, value);
        }

        public void remove(String key) {
            sharedPreferences.edit().remove(key).apply();
        }

        /** Removes every setting whose key starts with prefix, e.g. each shown tooltip's "tooltip." key. */
        public void resetTooltips(String prefix) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            for (String key : sharedPreferences.getAll().keySet()) {
                if (key.startsWith(prefix)) {
                    editor.remove(key);
                }
            }
            editor.apply();
        }

        public Object getSystemService(String name) {
            return context.getSystemService(name);
        }

        public String getBaseUrl() {
            return getString("app.base_url", DEFAULT_BASE_URL);
        }

        public void setLastSync(String key, long millis) {
            setLong(key, millis);
        }

        public void resetLastSync(String key) {
            remove(key);
        }

        /** -1 while nobody is signed in. */
        public int getUserId() {
            return getInt("profile.user_id", -1);
        }

        public boolean isLoggedIn() {
            return getUserId() > 0;
        }

        public String getAuthType() {
            return getString("profile.authtype", "authtype.none");
        }

        public boolean isPro() {
            return getBoolean("profile.pro", false);
        }

        public boolean isWeightMetric() {
            return getBoolean("profile.weight_uses_metric", true);
        }

        public boolean isLengthMetric() {
            return getBoolean("profile.length_uses_metric", true);
        }

        public void setLengthMetric(boolean metric) {
            setBoolean("profile.length_uses_metric", metric);
        }

        public int getPrimaryClubId() {
            return getInt("primary_club.id", 0);
        }

        public int getClubId() {
            return getPrimaryClubId();
        }

        public boolean hasPrimaryClub() {
            return getPrimaryClubId() > 0;
        }

        public boolean isBrandedApp() {
            return getBoolean("app.branded", false);
        }

        public boolean canBookClasses() {
            return hasPrimaryClub() && getBoolean("primary_club.class_booking", false);
        }

        /** Whether the club's class schedule is on: the same switch as canBookClasses. */
        public boolean isEnabled() {
            return canBookClasses();
        }

        public int getLayoutMode() {
            return getInt("usersettings.layout_mode", 0);
        }
    }

    /** Builds server addresses on the base URL setting. */
    public static final class UrlBuilder {

        /**
         * "base/path?p1&p2": a leading '/' of path is dropped, and the '?' is always there, so that
         * callers can append "&name=value". The int does not change the address.
         */
        public static String build(String path, int version, String... params) {
            return join(Prefs.getBaseUrl(), path) + "?" + TextUtils.join("&", params);
        }

        public String buildUrl(String path, int version, String... params) {
            return build(path, version, params);
        }

        /** Counts the event locally, under the setting "event.<name>". */
        public static void trackEvent(String event, int count, String... params) {
            settings.setInt("event." + event, settings.getInt("event." + event, 0) + count);
        }

        static String join(String base, String path) {
            return base + "/" + (path.startsWith("/") ? path.substring(1) : path);
        }
    }
}
