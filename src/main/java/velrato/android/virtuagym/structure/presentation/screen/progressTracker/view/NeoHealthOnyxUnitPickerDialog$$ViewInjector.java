/*
 * Binds the dialog's banner view to onBannerClicked when the dialog is injected. findRequiredView
 * throws if the layout has no neo_health_banner view, and the debouncing listener drops rapid
 * repeat clicks.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.ptn.R;

public class NeoHealthOnyxUnitPickerDialog$$ViewInjector<T extends NeoHealthOnyxUnitPickerDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.neo_health_banner, "method 'onBannerClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBannerClicked();
        }
      });
  }

  /**
   * Nothing to clear, because no view fields are stored on the dialog.
   */
  @Override public void reset(T target) {
  }
}
