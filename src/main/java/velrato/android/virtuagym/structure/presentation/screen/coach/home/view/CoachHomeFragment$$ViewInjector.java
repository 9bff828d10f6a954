/*
 * Binds the coach home fragment's pager and bottom navigation bar fields from the inflated layout
 * by id, failing if either view is absent, and nulls both on reset.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

// Generated code from Butter Knife. Do not modify!
public class CoachHomeFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each view is cast to its field's type, so the layout must use matching widget classes
        // for these ids.
        target.mPager = finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'mPager'"), R.id.pager, "field 'mPager'");
        target.mBottomNavigation = finder.castView((View) finder.findRequiredView(source, R.id.bottom_navigation, "field 'mBottomNavigation'"), R.id.bottom_navigation, "field 'mBottomNavigation'");
    }

    @Override public void reset(T target) {
        target.mPager = null;
        target.mBottomNavigation = null;
    }
}
