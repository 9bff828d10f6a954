/*
 * Butter Knife binder for the row holder. inject finds the metric title and value TextViews in the
 * row and assigns them, and reset clears both references.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class MeasurementAdapterViewHolder$$ViewInjector<T extends MeasurementAdapterViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.device_measurement_metric, "field 'mMetric'");
    target.mMetric = finder.castView(view, R.id.device_measurement_metric, "field 'mMetric'");
    view = finder.findRequiredView(source, R.id.device_measurement_metric_value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.device_measurement_metric_value, "field 'mValue'");
  }

  @Override public void reset(T target) {
    target.mMetric = null;
    target.mValue = null;
  }
}
