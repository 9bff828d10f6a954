/*
 * Turns a list of workout plans into RecyclerView rows that show each plan's name, and reports row
 * clicks to a listener set from outside. setPlans() replaces the whole list and redraws every row.
 * The listener field must be set before any row is clicked.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.holder.WorkoutPlan;

/**
 * The rows of a workout list: one plan name each; a click goes to the listener.
 */
public class WorkoutListAdapter extends RecyclerView.Adapter<WorkoutListAdapterViewHolder> {

    public interface Listener {
        void onWorkoutClicked(WorkoutPlan plan);
    }

    Listener listener;
    /**
     * Starts empty, so getItemCount() returns 0 before setPlans() is first called.
     */
    private List<WorkoutPlan> plans = new ArrayList<>();

    public void setPlans(List<WorkoutPlan> plans) {
        // Keeps the caller's list itself rather than a copy. A null list makes getItemCount()
        // throw.
        this.plans = plans;
        notifyDataSetChanged();
    }

    @Override
    public WorkoutListAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkoutListAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(WorkoutListAdapterViewHolder holder, int position) {
        final WorkoutPlan plan = plans.get(position);
        holder.name.setText(plan.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind replaces the row's click listener, so a recycled row reports the plan
                // it shows now, not an earlier one.
                listener.onWorkoutClicked(plan);
            }
        });
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }
}
