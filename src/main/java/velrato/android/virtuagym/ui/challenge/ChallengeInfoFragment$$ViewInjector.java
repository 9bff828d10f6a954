/*
 * Fills ChallengeInfoFragment's description and summary TextViews from the layout by id and throws
 * if either id is missing. reset clears both references again.
 */
package velrato.android.virtuagym.ui.challenge;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class ChallengeInfoFragment$$ViewInjector<T extends ChallengeInfoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.description, "field 'mDescriptionTextView'");
    target.mDescriptionTextView = finder.castView(view, R.id.description, "field 'mDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.summary, "field 'mSummaryTextView'");
    target.mSummaryTextView = finder.castView(view, R.id.summary, "field 'mSummaryTextView'");
  }

  @Override public void reset(T target) {
    target.mDescriptionTextView = null;
    target.mSummaryTextView = null;
  }
}
