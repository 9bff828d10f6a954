/*
 * View holder whose whole row is clickable; a click passes the range bound by PlanPlayViewFactory
 * to the listener given at construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planplay;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.footer.ActivityRangeSelection;

/**
 * The play button below a plan's activities.
 */
public final class PlanPlayViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until the first bind, so a click before binding passes null to the listener.
     */
    ActivityRangeSelection range;

    PlanPlayViewHolder(View itemView, final PlanPlayListener listener) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The field is read at click time, so after recycling a click reports the newly
                // bound range.
                listener.onActivityRangeSelected(range);
            }
        });
    }

    public interface PlanPlayListener {
        void onActivityRangeSelected(ActivityRangeSelection activityRangeSelection);
    }
}
