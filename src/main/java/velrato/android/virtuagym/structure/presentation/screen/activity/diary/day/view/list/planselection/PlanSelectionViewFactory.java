/*
 * Item view factory for plan header rows. createViewHolder() inflates the plan-selection layout
 * and gives every holder the same listener. bindViewHolder() casts the item to PlanHeader and lets
 * the holder show its name and selection.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planselection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemViewFactory;
import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.header.PlanHeader;

public final class PlanSelectionViewFactory implements ItemViewFactory {

    private final PlanSelectionViewHolder.PlanSelectionListener listener;

    public PlanSelectionViewFactory(PlanSelectionViewHolder.PlanSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Holders differ only in the header bound to them later; the listener is shared.
        return new PlanSelectionViewHolder(inflateItemView(parent, R.layout.view_holder_plan_selection), listener);
    }

    @Override
    public View inflateItemView(ViewGroup parent, int layoutId) {
        return Inflater.inflate(parent, layoutId);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        ((PlanSelectionViewHolder) holder).bind((PlanHeader) item);
    }
}
