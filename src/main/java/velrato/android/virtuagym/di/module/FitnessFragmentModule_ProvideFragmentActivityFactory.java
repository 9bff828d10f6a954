/*
 * Adapts FitnessFragmentModule's FragmentActivity provider to the Factory interface: each get()
 * calls the module, which casts its stored activity, so a screen that is not a FragmentActivity
 * fails inside get() with a ClassCastException.
 */
package velrato.android.virtuagym.di.module;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

/**
 * Gives what FitnessFragmentModule.provideFragmentActivity() returns.
 */
public final class FitnessFragmentModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
    private final FitnessFragmentModule module;

    private FitnessFragmentModule_ProvideFragmentActivityFactory(FitnessFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FragmentActivity get() {
        FragmentActivity provided = module.provideFragmentActivity();
        // A null result is turned into a NullPointerException rather than returned.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<FragmentActivity> create(FitnessFragmentModule module) {
        return new FitnessFragmentModule_ProvideFragmentActivityFactory(module);
    }
}
