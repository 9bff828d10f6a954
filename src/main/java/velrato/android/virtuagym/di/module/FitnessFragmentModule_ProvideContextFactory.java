/*
 * Adapts FitnessFragmentModule's context provider to the Factory interface; the context handed out
 * is the module's activity itself, fetched from the module anew on each get().
 */
package velrato.android.virtuagym.di.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Gives what FitnessFragmentModule.provideContext() returns.
 */
public final class FitnessFragmentModule_ProvideContextFactory implements Factory<Context> {
    private final FitnessFragmentModule module;

    private FitnessFragmentModule_ProvideContextFactory(FitnessFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        Context provided = module.provideContext();
        // Null is refused with a NullPointerException instead of being given to the object being
        // injected.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Context> create(FitnessFragmentModule module) {
        return new FitnessFragmentModule_ProvideContextFactory(module);
    }
}
