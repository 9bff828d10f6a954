/*
 * Shows the club's plans through the shared list fragment. inject() fills the fields, points the
 * club presenter at this fragment, and returns the injected adapter. After that, load() asks the
 * presenter for the plans.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenter;

/**
 * The club's workout plans.
 */
public class WorkoutListFragmentClub extends WorkoutListFragment {
    ClubWorkoutListPresenter clubWorkoutListPresenter;
    WorkoutListAdapter workoutListAdapter;
    AnalyticsTracker analyticsTracker;

    @Override
    protected WorkoutListAdapter inject() {
        // Must come first, because the presenter and adapter fields are null until this call.
        ActivityInjector.from(getActivity()).inject(this);
        clubWorkoutListPresenter.view = this;
        return workoutListAdapter;
    }

    @Override
    protected void load() {
        clubWorkoutListPresenter.load();
    }
}
