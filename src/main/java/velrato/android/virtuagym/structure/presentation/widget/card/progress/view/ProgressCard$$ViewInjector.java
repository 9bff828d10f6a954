/*
 * Binds the card's chart and type spinner fields to the views with ids chart and type_spinner,
 * failing with the field name in the message when either view is missing. reset clears both
 * fields.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class ProgressCard$$ViewInjector<T extends ProgressCard> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chart, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.chart, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.type_spinner, "field 'mTypeSpinner'");
    target.mTypeSpinner = finder.castView(view, R.id.type_spinner, "field 'mTypeSpinner'");
  }

  @Override public void reset(T target) {
    target.mChart = null;
    target.mTypeSpinner = null;
  }
}
