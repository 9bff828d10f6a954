package velrato.android.common.structure.domain.strategy.action.club;

import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The user's record (user_info), kept in the profile settings that UserProfile2 reads.
 */
public final class ProfileSync extends TableSync {

    public ProfileSync() {
        super("user_info");
    }

    @Override
    protected void store(String table, JsonArray rows) {
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            for (String key : new String[]{"fullname", "username", "avatar", "email", "birthdate", "gender"}) {
                AppConfig.settings.setString("profile." + key, row.get(key).getAsString());
            }
            // The user's name as it stands in the web pages' addresses, such as user/<name>/myservices.
            AppConfig.settings.setString("profile.username_url", Uri.encode(row.get("username").getAsString()));
            AppConfig.settings.setFloat("profile.weight", row.get("weight").getAsFloat());
            AppConfig.settings.setFloat("profile.length", row.get("length").getAsFloat());
            AppConfig.settings.setInt("profile.max_heart_rate", row.get("max_heart_rate").getAsInt());
            AppConfig.settings.setLong("profile.lastmodified", row.get("modified").getAsLong());
        }
    }
}
