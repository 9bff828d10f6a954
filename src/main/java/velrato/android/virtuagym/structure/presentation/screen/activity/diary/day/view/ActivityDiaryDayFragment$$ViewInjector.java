/*
 * Binds the three views of the diary-day layout into the fragment's fields, and clears those
 * fields again. inject asks the finder for each id as a required view in the given source, then
 * casts it to the field's type. The quoted field name goes to the finder with each lookup. reset
 * nulls the same three fields, so any later use of them before a new inject sees null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ActivityDiaryDayRecyclerView;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class ActivityDiaryDayFragment$$ViewInjector<T extends ActivityDiaryDayFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes the same id and field label twice: once to find the view and once to
        // cast it.
        target.mSwipeRefresh = (BrandAwareSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'"), R.id.swipe_refresh, "field 'mSwipeRefresh'");
        target.mList = (ActivityDiaryDayRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mList'"), R.id.list, "field 'mList'");
        target.mNoContentView = (NoContentView) finder.castView((View) finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'"), R.id.no_content, "field 'mNoContentView'");
    }

    @Override
    public void reset(T target) {
        target.mSwipeRefresh = null;
        target.mList = null;
        target.mNoContentView = null;
    }
}
