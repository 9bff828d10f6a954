/*
 * RecyclerView adapter that shows one row per measurement item, with a title and a value that are
 * greyed out when the item is disabled. The presenter replaces metrics and calls
 * notifyDataSetChanged; the adapter never changes the list itself.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementItem;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so getItemCount returns 0 before the presenter's first update.
     */
    public List<MeasurementItem> metrics = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeasurementAdapterViewHolder vh = (MeasurementAdapterViewHolder) holder;
        MeasurementItem item = metrics.get(position);

        // Both colours are set on every bind because holders are recycled; setting only one state
        // would leave a previous row's colour behind.
        if (item.enabled) {
            vh.mMetric.setTextColor(vh.getPrimaryTextColor());
        } else {
            vh.mMetric.setTextColor(vh.getDisabledTextColor());
        }
        vh.mMetric.setText(item.title);

        if (item.enabled) {
            vh.mValue.setText(item.value);
            vh.mValue.setTextColor(vh.getPrimaryTextColor());
        } else {
            // A disabled item shows a dash instead of its value, but its title is still shown.
            vh.mValue.setText("-");
            vh.mValue.setTextColor(vh.getDisabledTextColor());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_holder_measurement_list_item, parent, false);
        return new MeasurementAdapterViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.metrics.size();
    }
}
