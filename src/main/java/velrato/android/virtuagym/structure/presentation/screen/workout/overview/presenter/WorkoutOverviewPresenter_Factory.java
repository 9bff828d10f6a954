/*
 * Supplies WorkoutOverviewPresenter objects to dagger through create. Each get() constructs a
 * presenter and then injects it, because getTabTitles and getTabFragments read
 * workoutOverviewModel and analyticsTracker, which are null right after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new WorkoutOverviewPresenter on every get() call and fills its fields through the members injector.
 */
public final class WorkoutOverviewPresenter_Factory implements Factory<WorkoutOverviewPresenter> {
    private final MembersInjector<WorkoutOverviewPresenter> membersInjector;

    private WorkoutOverviewPresenter_Factory(MembersInjector<WorkoutOverviewPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WorkoutOverviewPresenter get() {
        // A fresh presenter per call. The factory keeps none between calls.
        WorkoutOverviewPresenter instance = new WorkoutOverviewPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WorkoutOverviewPresenter> create(MembersInjector<WorkoutOverviewPresenter> membersInjector) {
        return new WorkoutOverviewPresenter_Factory(membersInjector);
    }
}
