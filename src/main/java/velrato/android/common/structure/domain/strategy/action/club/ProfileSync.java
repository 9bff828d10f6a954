package velrato.android.common.structure.domain.strategy.action.club;

import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import mobidapt.android.common.util.TimeUtils;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The user's record (user_info), kept in the profile settings that UserProfile2 reads. The server's
 * birthdate ("1990-04-12") is kept in TimeUtils.DATE_FORMAT ("12-04-1990").
 */
public final class ProfileSync extends TableSync {

    public ProfileSync() {
        super("user_info");
    }

    @Override
    protected void store(String table, JsonArray rows) {
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            for (String key : new String[]{"fullname", "username", "avatar", "email", "gender"}) {
                AppConfig.settings.setString("profile." + key, row.get(key).isJsonNull() ? "" : row.get(key).getAsString());
            }
            String birthdate = row.get("birthdate").isJsonNull() ? "" : row.get("birthdate").getAsString();
            try {
                birthdate = TimeUtils.DATE_FORMAT.format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(birthdate));
            } catch (ParseException e) {
                // Kept as sent; UserProfile2 reads it as no birthdate.
            }
            AppConfig.settings.setString("profile.birthdate", birthdate);
            // The user's name as it stands in the web pages' addresses, such as user/<name>/myservices.
            AppConfig.settings.setString("profile.username_url", Uri.encode(row.get("username").getAsString()));
            AppConfig.settings.setFloat("profile.weight", row.get("weight").getAsFloat());
            AppConfig.settings.setFloat("profile.length", row.get("length").getAsFloat());
            AppConfig.settings.setInt("profile.max_heart_rate", row.get("max_heart_rate").getAsInt());
            AppConfig.settings.setLong("profile.lastmodified", row.get("modified").getAsLong());
        }
    }
}
