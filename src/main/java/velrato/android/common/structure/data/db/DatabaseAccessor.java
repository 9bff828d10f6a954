package velrato.android.common.structure.data.db;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.app.App;

/**
 * Base of the classes that read and write the app's database.
 */
public abstract class DatabaseAccessor {

    protected final SQLiteDatabase database = App.component.getDatabase();
}
