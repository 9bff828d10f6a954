package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.internal.Factory;

/**
 * Builds a new WorkoutListItemMapper on every get() call; it has no injected fields.
 */
public enum WorkoutListItemMapper_Factory implements Factory<WorkoutListItemMapper> {
    INSTANCE;

    @Override
    public WorkoutListItemMapper get() {
        return new WorkoutListItemMapper();
    }

    public static Factory<WorkoutListItemMapper> create() {
        return INSTANCE;
    }
}
