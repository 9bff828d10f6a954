package velrato.android.common.structure.domain.strategy.action.club;

import com.google.gson.JsonArray;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The clubs (table club). The club cache is emptied once they are stored, so screens read them anew.
 */
public final class ClubSync extends TableSync {

    public ClubSync() {
        super("club");
    }

    @Override
    protected void store(String table, JsonArray rows) {
        super.store(table, rows);
        AppConfig.clearCache();
    }
}
