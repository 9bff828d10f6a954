/*
 * Binds the front page holder's view fields to views looked up by id in a source object, and
 * clears them again. inject fills eight fields, each through the Finder, and reset nulls the same
 * eight. FrontPageFragmentsHolder calls ButterKnife.inject right after inflating its layout and
 * ButterKnife.reset in onDestroyView, so the fields are only usable between those two calls.
 */
package velrato.android.virtuagym.ui.frontpage;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;

public class FrontPageFragmentsHolder$$ViewInjector<T extends FrontPageFragmentsHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with a message naming the field when the id is absent from the
        // source, so a layout without any of these ids breaks injection at once rather than later
        // with a null field.
        view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
        target.mPager = (AHBottomNavigationViewPager) finder.castView(view, R.id.pager, "field 'mPager'");

        view = finder.findRequiredView(source, R.id.main_content, "field 'mCoordinatorLayout'");
        target.mCoordinatorLayout = (CoordinatorLayout) finder.castView(view, R.id.main_content, "field 'mCoordinatorLayout'");

        view = finder.findRequiredView(source, R.id.bottom_navigation, "field 'mBottomNavigation'");
        target.mBottomNavigation = (BottomNavigationBar) finder.castView(view, R.id.bottom_navigation, "field 'mBottomNavigation'");

        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");

        view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarlayout'");
        target.mCollapsingToolbarlayout = (CollapsingToolbarLayout) finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarlayout'");

        view = finder.findRequiredView(source, R.id.tooltip_holder_bottom_nav1, "field 'mUpdatesTooltipHolder'");
        // The three tooltip anchors are declared as plain View, so the found view is assigned
        // directly without a castView check.
        target.mUpdatesTooltipHolder = (View)view;

        view = finder.findRequiredView(source, R.id.tooltip_holder_bottom_nav3, "field 'mGroupsTooltipHolder'");
        target.mGroupsTooltipHolder = (View)view;

        view = finder.findRequiredView(source, R.id.menu_tooltip_anker, "field 'mMenuTooltipAnker'");
        target.mMenuTooltipAnker = (View)view;
    }

    @Override
    public void reset(T target) {
        // Nulling every bound field stops the fragment from holding views after its view hierarchy
        // is destroyed; any use of these fields after reset sees null.
        target.mPager = null;
        target.mCoordinatorLayout = null;
        target.mBottomNavigation = null;
        target.mToolbar = null;
        target.mCollapsingToolbarlayout = null;
        target.mUpdatesTooltipHolder = null;
        target.mGroupsTooltipHolder = null;
        target.mMenuTooltipAnker = null;
    }
}
