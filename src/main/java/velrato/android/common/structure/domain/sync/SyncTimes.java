/*
 * Maps each kind of sync to the preference name under which its last sync time is stored in
 * milliseconds, and reads or removes that stored time. LastSyncKey implements SyncKeyed, so the
 * same constants also serve as the keys sent with finished-sync events.
 */
package velrato.android.common.structure.domain.sync;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;

public final class SyncTimes {

    public enum LastSyncKey implements SyncKeyed {
        /**
         * Each string is the stored preference name, so it must stay unique and unchanged, or
         * earlier stored times are no longer found.
         */
        SYNC("lastsync"),
        TO_BACKGROUND_SYNC("lastsync_to_background"),
        ACTIVITY("actinst"),
        ACTIVITY_DEFINITION("activitydef"),
        ACTIVITY_DEFINITION_MINE("activitydef.mine"),
        ACTIVITY_DEFINITION_CLUB("activitydef.club"),
        BODYMETRIC_DEFINITION("bodymetricdef"),
        BODYMETRIC("bodymetrics"),
        CLUB_APP_SETTINGS("navigation_item"),
        CLUB("club"),
        BANNER("banner"),
        PLAN_DEFINITION("plan"),
        PLAN_DEFINITION_MINE("plan.own"),
        PLAN_DEFINITION_CLUB("plan.club"),
        PLAN_INSTANCE("plan_instance"),
        USER("user_info"),
        USER_SETTINGS("user_info.settings"),
        FOOD_PLAN("food_plan"),
        FOOD_DEFINITION("food_definition"),
        FOOD_INSTANCE("food_instance"),
        ACHIEVEMENT_INSTANCE("achievement_instance"),
        ACHIEVEMENT_DEFINITION("achievement_definition"),
        COACH_CLIENT("coach_client");

        private String mKey;

        LastSyncKey(String key) {
            mKey = key;
        }

        public String getKey() {
            return mKey;
        }
    }

    /**
     * For example, getLastSync(SYNC) reads the long stored under "lastsync", which SyncTask writes
     * when it completes with that key.
     */
    public static CalendarDate getLastSync(LastSyncKey key) {

        String name = key.getKey();
        long value = AppConfig.prefs.getLong(name);
        return CalendarDate.fromMillis(value);
    }

    /**
     * Removes the stored time, so the next getLastSync for this key reads whatever the prefs
     * return for a missing entry.
     */
    public static void clearLastSync(LastSyncKey key) {
        String name = key.getKey();
        AppConfig.prefs.remove(name);
    }

}
