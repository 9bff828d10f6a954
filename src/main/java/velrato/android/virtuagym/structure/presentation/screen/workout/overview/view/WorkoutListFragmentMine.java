/*
 * Shows the user's own plans through the shared list fragment. inject() fills the fields, hands
 * this fragment to the presenter as its view, and returns the injected adapter. The base class
 * then calls load(), which asks the presenter to load the plans.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MyWorkoutListPresenter;

/**
 * The user's own workout plans.
 */
public class WorkoutListFragmentMine extends WorkoutListFragment {
    MyWorkoutListPresenter myWorkoutListPresenter;
    WorkoutListAdapter workoutListAdapter;
    ColorProvider colorProvider;
    DialogFactory dialogFactory;

    @Override
    protected WorkoutListAdapter inject() {
        ActivityInjector.from(getActivity()).inject(this);
        myWorkoutListPresenter.view = this;
        return workoutListAdapter;
    }

    @Override
    protected void load() {
        myWorkoutListPresenter.load();
    }
}
