/*
 * Binds the notification fragment's list, swipe-refresh and no-content fields to the views with
 * the matching ids inside the given source, and sets them back to null in reset. Each lookup is
 * required, so a layout without one of these ids throws during injection instead of leaving a null
 * field. castView also checks each view's type, and the field name string appears in the error
 * message.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class NotificationCenterFragment$$ViewInjector<T extends NotificationCenterFragment>
    implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mNoContentView = (NoContentView) finder.castView((View) finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'"), R.id.no_content, "field 'mNoContentView'");
  }

  /**
   * After reset runs, the fragment's view fields are null until inject runs again, so nothing may
   * touch them in between.
   */
  @Override
  public void reset(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNoContentView = null;
  }
}
