/*
 * Fills ProgressTrackerFragment's three view fields from the inflated layout and clears them in
 * reset. findRequiredView throws if an id is missing, and castView converts the found view to the
 * field's declared type (DrawerLayout, FrameLayout). The selected-metric container is stored as a
 * plain View, so it needs no cast.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class ProgressTrackerFragment$$ViewInjector<T extends ProgressTrackerFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mRoot'");
    target.mRoot = finder.castView(view, R.id.drawer_layout, "field 'mRoot'");
    view = finder.findRequiredView(source, R.id.body_metric_selected_container, "field 'mSelectedBodyMetricContainer'");
    target.mSelectedBodyMetricContainer = view;
    view = finder.findRequiredView(source, R.id.fab_holder, "field 'mFabHolder'");
    target.mFabHolder = finder.castView(view, R.id.fab_holder, "field 'mFabHolder'");
  }

  /**
   * Nulling the fields means the fragment holds no references into a discarded view hierarchy.
   */
  @Override public void reset(T target) {
    target.mRoot = null;
    target.mSelectedBodyMetricContainer = null;
    target.mFabHolder = null;
  }
}
