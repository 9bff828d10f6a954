package velrato.android.common.structure.domain.db.plandefinition;

import android.database.Cursor;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the clubs stored in table club.
 */
public final class ClubStore {

    /**
     * All clubs, or only the primary one; a non-null name keeps the clubs whose name contains it.
     * Sorted by name.
     */
    public static Cursor queryClubs(boolean primaryOnly, String name) {
        StringBuilder where = new StringBuilder("1");
        List<String> args = new ArrayList<>();
        if (primaryOnly) {
            where.append(" AND id = ?");
            args.add(String.valueOf(AppConfig.prefs.getPrimaryClubId()));
        }
        if (name != null) {
            where.append(" AND name LIKE ?");
            args.add("%" + name + "%");
        }
        return App.component.getDatabase().query("club", null, where.toString(), args.toArray(new String[0]), null, null, "name");
    }
}
