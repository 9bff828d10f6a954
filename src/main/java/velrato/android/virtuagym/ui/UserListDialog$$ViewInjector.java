/*
 * Binds the user list dialog's list and progress bar: inject looks up both required views in the
 * source and casts them into the dialog's fields, and reset clears them so the dialog no longer
 * references its views.
 */
package velrato.android.virtuagym.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class UserListDialog$$ViewInjector<T extends UserListDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
    target.mLoader = finder.castView(view, R.id.loader, "field 'mLoader'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.mLoader = null;
  }
}
