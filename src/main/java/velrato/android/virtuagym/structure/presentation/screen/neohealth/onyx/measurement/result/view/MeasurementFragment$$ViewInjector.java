/*
 * Butter Knife binder for MeasurementFragment. inject finds the list, the save button and the
 * image view in the fragment layout, assigns them, and routes save button clicks to
 * onSaveButtonClicked; reset clears the three fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.ptn.R;

public class MeasurementFragment$$ViewInjector<T extends MeasurementFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.device_measurement_list, "field 'mMeasurementList'");
    target.mMeasurementList = finder.castView(view, R.id.device_measurement_list, "field 'mMeasurementList'");
    // One lookup serves both the field and the click binding, so the description names both for
    // the error message.
    view = finder.findRequiredView(source, R.id.device_measurement_save, "field 'mSaveButton' and method 'onSaveButtonClicked'");
    target.mSaveButton = finder.castView(view, R.id.device_measurement_save, "field 'mSaveButton'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run the save twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onSaveButtonClicked();
        }
      });
    // The image id comes from the design support library's R rather than the app's, so the layout
    // must use that id.
    view = finder.findRequiredView(source, android.support.design.R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, android.support.design.R.id.image, "field 'mImageView'");
  }

  /**
   * Only the references are cleared; the click listener stays on the button.
   */
  @Override public void reset(T target) {
    target.mMeasurementList = null;
    target.mSaveButton = null;
    target.mImageView = null;
  }
}
