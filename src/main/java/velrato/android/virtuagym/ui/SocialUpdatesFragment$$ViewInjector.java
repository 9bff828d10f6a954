/*
 * Binds the social updates fragment's views and taps to its fields and methods. inject looks up
 * each required view by id in the source, casts it into the matching target field, and routes taps
 * on the join card and join button to the fragment's click methods. reset clears those fields
 * again.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.ptn.R;

public class SocialUpdatesFragment$$ViewInjector<T extends SocialUpdatesFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing, so every id used
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.updates_selection, "field 'mUpdatesSelectionSpinner'");
    target.mUpdatesSelectionSpinner = finder.castView(view, R.id.updates_selection, "field 'mUpdatesSelectionSpinner'");
    view = finder.findRequiredView(source, R.id.join_group_card, "field 'mGroupCard' and method 'onClickCard'");
    target.mGroupCard = finder.castView(view, R.id.join_group_card, "field 'mGroupCard'");
    // The card is both a field and a click target, so the same looked-up view gets the listener;
    // the debouncing listener suppresses rapid repeat taps before calling onClickCard.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View clicked) {
          target.onClickCard();
        }
      });
    view = finder.findRequiredView(source, R.id.list, "field 'mCardList'");
    target.mCardList = finder.castView(view, R.id.list, "field 'mCardList'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.white_bg, "field 'mWhiteBg'");
    target.mWhiteBg = finder.castView(view, R.id.white_bg, "field 'mWhiteBg'");
    // The join button only has a click handler and no field, which is why reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.join_groups, "method 'onClickJoinGroups'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View clicked) {
          target.onClickJoinGroups();
        }
      });
  }

  /**
   * Dropping the view references lets the fragment outlive its view hierarchy without holding on
   * to it.
   */
  @Override public void reset(T target) {
    target.mUpdatesSelectionSpinner = null;
    target.mGroupCard = null;
    target.mCardList = null;
    target.mSwipeRefreshLayout = null;
    target.mWhiteBg = null;
  }
}
