package velrato.android.virtuagym.structure.presentation.widget.fab;

import dagger.internal.Factory;

/**
 * Builds a new FabHelper on every get() call; it has no injected fields.
 */
public enum FabHelper_Factory implements Factory<FabHelper> {
    INSTANCE;

    @Override
    public FabHelper get() {
        return new FabHelper();
    }

    public static Factory<FabHelper> create() {
        return INSTANCE;
    }
}
