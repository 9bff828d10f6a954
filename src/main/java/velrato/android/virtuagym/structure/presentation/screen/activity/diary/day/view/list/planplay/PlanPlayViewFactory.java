/*
 * Item view factory for the play row under a plan. createViewHolder() inflates the plan-play
 * layout and gives the new holder the shared listener. bindViewHolder() only stores the
 * ActivityRangeSelection on the holder, because the row's click handler reads that field when
 * tapped.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planplay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemViewFactory;
import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.footer.ActivityRangeSelection;

public final class PlanPlayViewFactory implements ItemViewFactory {

    private final PlanPlayViewHolder.PlanPlayListener listener;

    public PlanPlayViewFactory(PlanPlayViewHolder.PlanPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Every created holder shares this one listener; only the bound range differs between
        // rows.
        return new PlanPlayViewHolder(inflateItemView(parent, R.layout.view_holder_plan_play), listener);
    }

    @Override
    public View inflateItemView(ViewGroup parent, int layoutId) {
        return Inflater.inflate(parent, layoutId);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        ((PlanPlayViewHolder) holder).range = (ActivityRangeSelection) item;
    }
}
