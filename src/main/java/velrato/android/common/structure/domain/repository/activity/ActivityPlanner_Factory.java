/*
 * Supplies ActivityPlanner instances. create() wraps a members injector, and each get() builds a
 * new ActivityPlanner and injects its workoutUnits field through that injector before returning
 * it. No two get() calls share an instance.
 */
package velrato.android.common.structure.domain.repository.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new ActivityPlanner on every get() call and fills its fields through the members injector.
 */
public final class ActivityPlanner_Factory implements Factory<ActivityPlanner> {
    private final MembersInjector<ActivityPlanner> membersInjector;

    private ActivityPlanner_Factory(MembersInjector<ActivityPlanner> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ActivityPlanner get() {
        ActivityPlanner instance = new ActivityPlanner();
        // Injection finishes before the instance leaves get(), so callers receive a planner whose
        // workoutUnits has already been assigned.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityPlanner> create(MembersInjector<ActivityPlanner> membersInjector) {
        return new ActivityPlanner_Factory(membersInjector);
    }
}
