/*
 * A thin wrapper over a Context that reads strings and boolean resources. format is another name
 * for getFormattedString, and both pass args to Context.getString as format arguments.
 */
package velrato.android.common.structure.presentation.resource;

import android.content.Context;
import android.content.res.Resources;

/**
 * Reads the app's resources (strings, flags) for code that holds no Context.
 */
public class Preferences {

    private final Context context;

    public Preferences(Context context) {
        this.context = context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getFormattedString(int resId, Object... args) {
        return context.getString(resId, args);
    }

    public String format(int resId, Object... args) {
        return getFormattedString(resId, args);
    }

    /**
     * Boolean resources are read through getResources, since Context has no direct getter for
     * them.
     */
    public boolean getBoolean(int resId) {
        return getResources().getBoolean(resId);
    }
}
