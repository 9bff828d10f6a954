package velrato.android.common.structure.domain.cleanup.task;

import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import rx.Subscriber;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.domain.strategy.action.BaseAction;

/**
 * A step that deletes one kind of data kept on the device. It emits how much it deleted and
 * completes; a failure reaches onError.
 */
public abstract class CleanupTask extends BaseAction {

    protected static void done(Subscriber<? super Number> subscriber, long deleted) {
        subscriber.onNext(deleted);
        subscriber.onCompleted();
    }

    /** Deletes the table's rows matching where (all when null); a table the device lacks has none. */
    protected static long deleteRows(String table, String where, String... args) {
        SQLiteDatabase db = App.component.getDatabase();
        if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = ? AND name = ?", new String[]{"table", table}) == 0) {
            return 0;
        }
        return db.delete(table, where, args);
    }

    /** Removes every setting whose key starts with one of the prefixes. */
    protected static long removeSettings(String... prefixes) {
        SharedPreferences preferences = AppConfig.settings.sharedPreferences;
        SharedPreferences.Editor editor = preferences.edit();
        long removed = 0;
        for (String key : preferences.getAll().keySet()) {
            for (String prefix : prefixes) {
                if (key.startsWith(prefix)) {
                    editor.remove(key);
                    removed++;
                    break;
                }
            }
        }
        editor.apply();
        return removed;
    }

    /** Deletes everything inside the folder; returns the number of files deleted. */
    protected static long deleteFiles(File folder) {
        long deleted = 0;
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                deleted += deleteFiles(file);
            } else {
                deleted++;
            }
            file.delete();
        }
        return deleted;
    }
}
