/*
 * Adapts FitnessFragmentModule's AppCompatActivity provider to the Factory interface: each get()
 * calls the module, which casts its stored activity, so a screen that is not an AppCompatActivity
 * fails inside get() with a ClassCastException.
 */
package velrato.android.virtuagym.di.module;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

/**
 * Gives what FitnessFragmentModule.provideAppCompatActivity() returns.
 */
public final class FitnessFragmentModule_ProvideAppCompatActivityFactory implements Factory<AppCompatActivity> {
    private final FitnessFragmentModule module;

    private FitnessFragmentModule_ProvideAppCompatActivityFactory(FitnessFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AppCompatActivity get() {
        AppCompatActivity provided = module.provideAppCompatActivity();
        // A null result is never returned; it becomes a NullPointerException at the point of
        // injection.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<AppCompatActivity> create(FitnessFragmentModule module) {
        return new FitnessFragmentModule_ProvideAppCompatActivityFactory(module);
    }
}
