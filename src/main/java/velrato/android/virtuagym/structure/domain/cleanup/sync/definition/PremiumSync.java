package velrato.android.virtuagym.structure.domain.cleanup.sync.definition;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.strategy.action.TableSync;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuBus;

/**
 * Whether the user has premium (pro) features, kept as the profile.pro setting; a change is
 * published on NavigationMenuBus.menuVisibilityChanges.
 */
public final class PremiumSync extends TableSync {

    public PremiumSync() {
        super("premium");
    }

    @Override
    protected void store(String table, JsonArray rows) {
        for (JsonElement row : rows) {
            boolean pro = row.getAsJsonObject().get("pro").getAsBoolean();
            if (pro != AppConfig.settings.isPro()) {
                AppConfig.settings.setBoolean("profile.pro", pro);
                // the pro offer comes or goes: the navigation menu is built again
                NavigationMenuBus.menuVisibilityChanges.onNext(null);
            }
        }
    }
}
