/*
 * Binds the card's bar container for ButterKnife: inject looks up R.id.container and stores it in
 * mContainer, and reset clears the reference.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class HistoryCard$$ViewInjector<T extends HistoryCard> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout and names the field in its
    // message.
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
  }

  @Override public void reset(T target) {
    target.mContainer = null;
  }
}
