package velrato.android.virtuagym;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.ActionBar;
import android.util.LruCache;

import velrato.android.common.Analytics;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.app.component.DaggerAppComponent;
import velrato.android.common.model.ClubDetails;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;

/**
 * The application: sets up the settings store and the root component when the process starts.
 * settings, prefs, preferences and config are the one store of AppConfig.
 */
public class Virtuagym extends App {

    public static AppConfig.Settings settings;
    public static AppConfig.Settings prefs;
    public static AppConfig.Settings preferences;
    public static AppConfig.Settings config;
    public static VelratoDatabaseHelper databaseHelper;
    /** The clubs of table club by id, read on first use; AppConfig.clearCache() empties it. */
    public static final LruCache<Integer, ClubDetails> clubCache = new LruCache<Integer, ClubDetails>(16) {
        @Override
        protected ClubDetails create(Integer clubId) {
            return databaseHelper.getClubInfo(clubId);
        }
    };

    /** The challenge last opened from the challenge grid, for its detail screen. */
    public static ChallengeInfo currentChallenge;

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.init(this);
        settings = prefs = preferences = config = AppConfig.settings;
        Analytics.DEBUG = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        databaseHelper = new VelratoDatabaseHelper(this, "velrato.db");
        component = DaggerAppComponent.builder().app(this).build();
    }

    /** The server address of an image, e.g. ("userpic/m", 12) gives "<base>/thumb/userpic/m/12". */
    public static String buildImageUrl(String sizePath, Object id) {
        return AppConfig.Prefs.getBaseUrl() + "/thumb/" + sizePath + "/" + id;
    }

    public static void setCurrentChallenge(ChallengeInfo challenge) {
        currentChallenge = challenge;
    }

    public static String getVersionName() {
        try {
            return INSTANCE.getPackageManager().getPackageInfo(INSTANCE.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getThemeColor(Activity activity) {
        return new ColorProvider(activity).getPrimaryColor();
    }

    public static void styleActionBar(ActionBar actionBar, Activity activity) {
        actionBar.setBackgroundDrawable(new ColorDrawable(getThemeColor(activity)));
    }

    public static boolean isWorkoutEnabled() {
        return settings.getBoolean("feature.enable_workouts", true);
    }

    public static boolean isWorkoutPlanEnabled() {
        return settings.getBoolean("feature.enable_workout_plans", true);
    }

    public static final class Features {

        public static boolean isTrackingEnabled() {
            return settings.getBoolean("feature.enable_tracking", true);
        }

        /** The primary club has its own colours (see ColorProvider). */
        public static boolean hasCustomColors() {
            return settings.sharedPreferences.contains("primary_club.primary_color");
        }
    }
}
