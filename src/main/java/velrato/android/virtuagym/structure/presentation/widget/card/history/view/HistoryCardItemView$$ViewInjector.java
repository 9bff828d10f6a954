/*
 * Binds the three child views of one history bar: the coloured bar, its value label and its date
 * label. Each is looked up by id and cast into the view's field, and reset clears all three. Every
 * lookup is required, so a layout missing one of these ids fails inside inject.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class HistoryCardItemView$$ViewInjector<T extends HistoryCardItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar_progress, "field 'mBarProgress'");
    target.mBarProgress = finder.castView(view, R.id.bar_progress, "field 'mBarProgress'");
    view = finder.findRequiredView(source, R.id.bar_value, "field 'mBarValue'");
    target.mBarValue = finder.castView(view, R.id.bar_value, "field 'mBarValue'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
  }

  @Override public void reset(T target) {
    target.mBarProgress = null;
    target.mBarValue = null;
    target.mDate = null;
  }
}
