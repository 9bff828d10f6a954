/*
 * ButterKnife view injector for WorkoutHistoryActivity. inject looks up the toolbar, no-content
 * view, list and floating action button in the source, casts each to its field's type and wires
 * the button's clicks to onFabClicked through a debouncing listener. findRequiredView fails with
 * the given field description when an id is missing from the layout. reset nulls the four fields
 * but leaves the click listener on the button.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.ptn.R;

public class WorkoutHistoryActivity$$ViewInjector<T extends WorkoutHistoryActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
    target.mNoContentView = finder.castView(view, R.id.no_content, "field 'mNoContentView'");
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFabClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mNoContentView = null;
    target.mList = null;
    target.mFab = null;
  }
}
