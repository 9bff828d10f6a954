package velrato.android.virtuagym.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

/**
 * The screen a per-activity component is built for, under each type its injected objects ask for.
 */
public final class FitnessFragmentModule {
    private final Activity activity;

    public FitnessFragmentModule(Activity activity) {
        this.activity = activity;
    }

    public Context provideContext() {
        return activity;
    }

    public Activity provideActivity() {
        return activity;
    }

    public FragmentActivity provideFragmentActivity() {
        return (FragmentActivity) activity;
    }

    public AppCompatActivity provideAppCompatActivity() {
        return (AppCompatActivity) activity;
    }
}
