/*
 * Binds the account fragment's annotated view fields to views found by id in the inflated layout,
 * and sets them back to null on reset. ButterKnife.inject in the fragment triggers the binding.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

// Generated code from Butter Knife. Do not modify!
public class CoachHomeAccountFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view.CoachHomeAccountFragment> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails when an id is missing from the layout, and castView casts to each
     * field's declared type. A layout without these ids, or with a different widget type for one
     * of them, breaks binding.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mMenuList = finder.castView((View) finder.findRequiredView(source, R.id.menu, "field 'mMenuList'"), R.id.menu, "field 'mMenuList'");
        target.mProfileImageView = finder.castView((View) finder.findRequiredView(source, R.id.user_profile_image, "field 'mProfileImageView'"), R.id.user_profile_image, "field 'mProfileImageView'");
        target.mUserName = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'mUserName'"), R.id.name, "field 'mUserName'");
        target.mUserClub = finder.castView((View) finder.findRequiredView(source, R.id.club, "field 'mUserClub'"), R.id.club, "field 'mUserClub'");
        // The divider field is a plain View, so the found view needs no further cast.
        target.mMenuProfileDivider = (View) finder.findRequiredView(source, R.id.menu_profile_divider, "field 'mMenuProfileDivider'");
    }

    /**
     * Nulling every bound field drops the fragment's references to the views of a discarded
     * layout.
     */
    @Override public void reset(T target) {
        target.mMenuList = null;
        target.mProfileImageView = null;
        target.mUserName = null;
        target.mUserClub = null;
        target.mMenuProfileDivider = null;
    }
}
