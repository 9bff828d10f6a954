/*
 * Adapts FitnessFragmentModule's activity provider to the Factory interface: create wraps one
 * module, and each get() asks that module for its activity and returns it unchanged, with nothing
 * cached between calls.
 */
package velrato.android.virtuagym.di.module;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * Gives what FitnessFragmentModule.provideActivity() returns.
 */
public final class FitnessFragmentModule_ProvideActivityFactory implements Factory<Activity> {
    private final FitnessFragmentModule module;

    private FitnessFragmentModule_ProvideActivityFactory(FitnessFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Activity get() {
        Activity provided = module.provideActivity();
        // A null from the module is not passed on; get() throws a NullPointerException, so the
        // failure shows up where the activity is injected.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Activity> create(FitnessFragmentModule module) {
        return new FitnessFragmentModule_ProvideActivityFactory(module);
    }
}
