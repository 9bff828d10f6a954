/*
 * Looks up the required grid view in the fragment's inflated layout and assigns it to the grid
 * field. reset nulls that field so the fragment stops holding the view.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class ActivityCalendarPageFragment$$ViewInjector<T extends ActivityCalendarPageFragment>
  implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid, "field 'mGrid'");
    target.mGrid = finder.castView(view, R.id.grid, "field 'mGrid'");
  }

  @Override public void reset(T target) {
    target.mGrid = null;
  }
}
