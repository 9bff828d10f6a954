/*
 * Sets ActivityPlanner.workoutUnits from a WorkoutUnits provider. ActivityPlanner has no supertype
 * injector, so injectMembers only checks for null and then assigns the one field.
 */
package velrato.android.common.structure.domain.repository.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.repository.workout.WorkoutUnits;

/**
 * Sets the fields of a ActivityPlanner.
 */
public final class ActivityPlanner_MembersInjector implements MembersInjector<ActivityPlanner> {
    private final Provider<WorkoutUnits> workoutUnitsProvider;

    private ActivityPlanner_MembersInjector(Provider<WorkoutUnits> workoutUnitsProvider) {
        assert workoutUnitsProvider != null;
        this.workoutUnitsProvider = workoutUnitsProvider;
    }

    @Override
    public void injectMembers(ActivityPlanner instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider.get() runs on every injection, so each planner gets whatever the provider
        // yields at that moment: one shared object if the provider is scoped, a new one otherwise.
        instance.workoutUnits = workoutUnitsProvider.get();
    }

    public static MembersInjector<ActivityPlanner> create(Provider<WorkoutUnits> workoutUnitsProvider) {
        return new ActivityPlanner_MembersInjector(workoutUnitsProvider);
    }
}
