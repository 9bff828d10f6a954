/*
 * Binds the toolbar, tab layout and view pager of ActivityPlayerActivity from its layout. inject
 * finds each id in the source through the ButterKnife finder, which requires the view to exist,
 * casts it and stores it in the matching target field. reset sets the same three fields back to
 * null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.ptn.R;

public class ActivityPlayerActivity$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so a failed lookup reports which field it was
    // for.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tablayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
