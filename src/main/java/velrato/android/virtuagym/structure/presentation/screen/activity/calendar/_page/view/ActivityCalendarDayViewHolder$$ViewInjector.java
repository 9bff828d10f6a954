/*
 * Binds the day cell's date label and icon container from a view hierarchy into the holder's
 * fields. Both lookups are required, so a missing id fails with the field name in the message.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class ActivityCalendarDayViewHolder$$ViewInjector<T extends ActivityCalendarDayViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.icon_container, "field 'mIconContainer'");
    target.mIconContainer = finder.castView(view, R.id.icon_container, "field 'mIconContainer'");
  }

  /**
   * Dropping both view references lets the holder outlive its views without keeping them alive.
   */
  @Override public void reset(T target) {
    target.mDate = null;
    target.mIconContainer = null;
  }
}
