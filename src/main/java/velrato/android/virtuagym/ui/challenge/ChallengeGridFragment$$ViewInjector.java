/*
 * Fills ChallengeGridFragment's five view fields from the inflated layout by id and routes FAB
 * clicks to onFabClicked. findRequiredView throws when an id is missing, so the layout must
 * contain all five ids. reset nulls the same fields once the view goes away.
 */
package velrato.android.virtuagym.ui.challenge;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class ChallengeGridFragment$$ViewInjector<T extends ChallengeGridFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.grid, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.grid, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    // The debouncing listener drops taps that arrive in quick succession before it forwards one to
    // onFabClicked.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView) {
          target.onFabClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
    target.mNoContentView = finder.castView(view, R.id.no_content, "field 'mNoContentView'");
    view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
    target.mLoader = finder.castView(view, R.id.loader, "field 'mLoader'");
  }

  /**
   * Clears the view references so the fragment keeps no views after its view is gone. The click
   * listener set on the FAB view is not removed here.
   */
  @Override public void reset(T target) {
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mFab = null;
    target.mNoContentView = null;
    target.mLoader = null;
  }
}
