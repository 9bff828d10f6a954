package velrato.android.virtuagym.structure.domain.cleanup.sync.definition;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * Whether the user has premium (pro) features, kept as the profile.pro setting.
 */
public final class PremiumSync extends TableSync {

    public PremiumSync() {
        super("premium");
    }

    @Override
    protected void store(String table, JsonArray rows) {
        for (JsonElement row : rows) {
            AppConfig.settings.setBoolean("profile.pro", row.getAsJsonObject().get("pro").getAsBoolean());
        }
    }
}
