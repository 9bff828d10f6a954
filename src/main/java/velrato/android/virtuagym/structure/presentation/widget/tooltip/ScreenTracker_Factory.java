package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import dagger.internal.Factory;

/**
 * Builds a new ScreenTracker on every get() call; it has no injected fields.
 */
public enum ScreenTracker_Factory implements Factory<ScreenTracker> {
    INSTANCE;

    @Override
    public ScreenTracker get() {
        return new ScreenTracker();
    }

    public static Factory<ScreenTracker> create() {
        return INSTANCE;
    }
}
