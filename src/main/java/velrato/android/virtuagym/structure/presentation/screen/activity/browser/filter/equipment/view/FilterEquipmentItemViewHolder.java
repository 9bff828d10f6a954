/*
 * Wraps one row view of the equipment filter list for RecyclerView, keeping no other state.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One equipment row of the equipment filter.
 */
public class FilterEquipmentItemViewHolder extends RecyclerView.ViewHolder {

    public FilterEquipmentItemViewHolder(View itemView) {
        super(itemView);
    }
}
