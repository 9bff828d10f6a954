/*
 * Holds the screen context the progress tracker graph was built with and returns it as a Context,
 * Activity or FragmentActivity.
 */
package velrato.android.common.structure.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

/**
 * The progress tracker graph's link to the screen it runs in.
 */
public final class BaseProgressTrackerModule {

    private final Context context;

    public BaseProgressTrackerModule(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }

    public Activity provideActivity() {
        // These are casts, not checks: a context that isn't of the requested type fails here with
        // ClassCastException.
        return (Activity) context;
    }

    public FragmentActivity provideFragmentActivity() {
        return (FragmentActivity) context;
    }
}
