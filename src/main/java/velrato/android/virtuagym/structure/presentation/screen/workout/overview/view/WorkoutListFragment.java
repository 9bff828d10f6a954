package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

/**
 * A list of workout plans; a click opens the plan's detail for the day the overview was opened for
 * (argument "extra_selected_date", today when absent).
 */
public abstract class WorkoutListFragment extends BaseFragment implements WorkoutListAdapter.Listener {
    Navigator navigator;
    private WorkoutListAdapter adapter;

    /** Injects the subclass, and gives its adapter; the presenter loads the list after this. */
    protected abstract WorkoutListAdapter inject();

    protected abstract void load();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = inject();
        adapter.listener = this;
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        load();
        return list;
    }

    public void showWorkouts(List<WorkoutPlan> plans) {
        adapter.setPlans(plans);
    }

    @Override
    public void onWorkoutClicked(WorkoutPlan plan) {
        long date = parameters != null ? parameters.getLong("extra_selected_date", 0) : 0;
        navigator.openWorkoutDetail(plan.id, date > 0 ? CalendarDate.fromMillis(date) : CalendarDate.today());
    }
}
