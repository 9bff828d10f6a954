/*
 * Row holder for the measurement list. It binds the title and value TextViews through Butter Knife
 * and supplies the two text colours the adapter switches between.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.ptn.R;

public class MeasurementAdapterViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.device_measurement_metric) TextView mMetric;
    @InjectView(R.id.device_measurement_metric_value) TextView mValue;

    public MeasurementAdapterViewHolder(View itemView) {
        super(itemView);
        // Runs after super so itemView is already set; it fills mMetric and mValue.
        ButterKnife.inject(this, itemView);
    }

    /**
     * The colour is looked up from resources on every call, so each bind does a resource lookup.
     */
    final int getPrimaryTextColor() {
        return itemView.getResources().getColor(R.color.fg_text_primary);
    }

    final int getDisabledTextColor() {
        return itemView.getResources().getColor(R.color.fg_text_disabled);
    }
}
