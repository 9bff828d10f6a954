package velrato.android.common.structure.domain.repository.workout;

import dagger.internal.Factory;

/**
 * Builds a new WorkoutUnits on every get() call; it has no injected fields.
 */
public enum WorkoutUnits_Factory implements Factory<WorkoutUnits> {
    INSTANCE;

    @Override
    public WorkoutUnits get() {
        return new WorkoutUnits();
    }

    public static Factory<WorkoutUnits> create() {
        return INSTANCE;
    }
}
