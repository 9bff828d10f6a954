/*
 * Binds the fragment's pager field to the view with id pager, failing through the finder when that
 * view is absent; reset drops the reference again.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarViewPager;

public class ActivityCalendarFragment$$ViewInjector<T extends ActivityCalendarFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'");
  }

  @Override
  public void reset(T target) {
    // Removes the fragment's hold on the pager once its view is torn down.
    target.mViewPager = null;
  }
}
