/*
 * Supplies WorkoutOverviewModel objects to dagger through create. get() constructs each model and
 * injects it, so the userProfile field is set before the model is handed out.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new WorkoutOverviewModel on every get() call and fills its fields through the members injector.
 */
public final class WorkoutOverviewModel_Factory implements Factory<WorkoutOverviewModel> {
    private final MembersInjector<WorkoutOverviewModel> membersInjector;

    private WorkoutOverviewModel_Factory(MembersInjector<WorkoutOverviewModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WorkoutOverviewModel get() {
        // Uses the no-argument constructor. The single field the model has is filled by the next
        // line.
        WorkoutOverviewModel instance = new WorkoutOverviewModel();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WorkoutOverviewModel> create(MembersInjector<WorkoutOverviewModel> membersInjector) {
        return new WorkoutOverviewModel_Factory(membersInjector);
    }
}
