/*
 * Shows the plans open to everyone through the shared list fragment. inject() fills the fields,
 * sets this fragment as the platform presenter's view, and returns the injected adapter. load()
 * then hands loading to that presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenter;

/**
 * The workout plans everyone can use.
 */
public class WorkoutListFragmentPlatform extends WorkoutListFragment {
    PlatformWorkoutListPresenter platformWorkoutListPresenter;
    WorkoutListAdapter workoutListAdapter;
    AnalyticsTracker analyticsTracker;

    @Override
    protected WorkoutListAdapter inject() {
        // Must run before the presenter is touched on the next line, since the field is null until
        // injection.
        ActivityInjector.from(getActivity()).inject(this);
        platformWorkoutListPresenter.view = this;
        return workoutListAdapter;
    }

    @Override
    protected void load() {
        platformWorkoutListPresenter.load();
    }
}
