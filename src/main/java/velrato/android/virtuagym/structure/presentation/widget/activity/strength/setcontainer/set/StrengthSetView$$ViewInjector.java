/*
 * Binds the amount and weight child views of a StrengthSetView to its fields by id; inject looks
 * each one up and casts it, and reset clears both references.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class StrengthSetView$$ViewInjector<T extends StrengthSetView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is absent from
    // the source view.
    view = finder.findRequiredView(source, R.id.set_amount, "field 'mSetValue'");
    target.mSetValue = finder.castView(view, R.id.set_amount, "field 'mSetValue'");
    view = finder.findRequiredView(source, R.id.set_weight, "field 'mWeight'");
    target.mWeight = finder.castView(view, R.id.set_weight, "field 'mWeight'");
  }

  @Override public void reset(T target) {
    target.mSetValue = null;
    target.mWeight = null;
  }
}
