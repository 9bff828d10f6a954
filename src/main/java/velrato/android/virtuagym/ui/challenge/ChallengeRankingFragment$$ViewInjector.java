/*
 * Binds the ranking fragment's list RecyclerView by id, throwing if it is missing, and clears the
 * reference in reset.
 */
package velrato.android.virtuagym.ui.challenge;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class ChallengeRankingFragment$$ViewInjector<T extends ChallengeRankingFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
  }
}
