package velrato.android.common.structure.domain.strategy.action.club;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The clubs (table club) and the features each has switched on (table club_feature). The user's
 * club, whose id sign-in stored, also keeps its values under "primary_club.". The club cache is
 * emptied once they are stored, so screens read them anew.
 */
public final class ClubSync extends TableSync {

    public ClubSync() {
        super("club");
    }

    @Override
    protected void store(String table, JsonArray rows) {
        super.store(table, rows);
        SQLiteDatabase db = App.component.getDatabase();
        for (JsonElement element : rows) {
            JsonObject club = element.getAsJsonObject();
            String id = club.get("id").getAsString();
            db.delete("club_feature", "club_id = ?", new String[]{id});
            for (JsonElement feature : club.has("features") ? club.getAsJsonArray("features") : new JsonArray()) {
                ContentValues values = new ContentValues();
                values.put("club_id", id);
                values.put("feature", feature.getAsString());
                db.insert("club_feature", null, values);
            }
            if (club.get("id").getAsInt() == AppConfig.settings.getPrimaryClubId()) {
                storePrimaryClub(club);
            }
        }
        AppConfig.clearCache();
    }

    /** The values the app reads of its club; one the server leaves out is removed. */
    private static void storePrimaryClub(JsonObject club) {
        AppConfig.Settings settings = AppConfig.settings;
        for (String key : new String[]{"name", "android_application_id", "neo_health_affiliate_club_shop_link",
                "portal_group_id", "primary_color", "accent_color", "class_booking"}) {
            JsonElement value = club.get(key);
            if (value == null || value.isJsonNull()) {
                settings.remove("primary_club." + key);
            } else if (key.endsWith("_color")) {
                settings.setInt("primary_club." + key, Color.parseColor(value.getAsString()));
            } else if (key.equals("portal_group_id")) {
                settings.setInt("primary_club." + key, value.getAsInt());
            } else if (key.equals("class_booking")) {
                settings.setBoolean("primary_club." + key, value.getAsBoolean());
            } else {
                settings.setString("primary_club." + key, value.getAsString());
            }
        }
    }
}
