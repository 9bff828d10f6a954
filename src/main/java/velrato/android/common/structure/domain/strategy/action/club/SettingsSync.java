/*
 * Keeps the server's user settings as app settings. TableSync fetches the changed rows of
 * user_info.settings, and this store override writes no table rows: it turns each field into a
 * usersettings.<field> setting, typed by its JSON value.
 */
package velrato.android.common.structure.domain.strategy.action.club;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The user's settings (user_info.settings), kept as the usersettings.* settings: each field of
 * the row but user_id and modified, as a flag, a whole number or a text.
 */
public final class SettingsSync extends TableSync {

    public SettingsSync() {
        // TableSync uses the whole dotted name for the request and for matching the last-sync key;
        // the local-table part it splits off is ignored here.
        super("user_info.settings");
    }

    @Override
    protected void store(String table, JsonArray rows) {
        for (JsonElement row : rows) {
            for (Map.Entry<String, JsonElement> field : row.getAsJsonObject().entrySet()) {
                String key = "usersettings." + field.getKey();
                // A null field is skipped, so the earlier setting stays as it was.
                if (field.getValue().isJsonNull()) {
                    continue;
                }
                JsonPrimitive value = field.getValue().getAsJsonPrimitive();
                if (field.getKey().equals("user_id") || field.getKey().equals("modified")) {
                    continue;
                } else if (value.isBoolean()) {
                    AppConfig.settings.setBoolean(key, value.getAsBoolean());
                } else if (value.isNumber()) {
                    // getAsInt truncates, so 1.5 is kept as 1.
                    AppConfig.settings.setInt(key, value.getAsInt());
                } else {
                    AppConfig.settings.setString(key, value.getAsString());
                }
            }
        }
    }
}
