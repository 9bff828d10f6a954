/*
 * Bottom navigation entry that carries, beside its label and icon, the fragment tag, a listener,
 * the fragment, and enter and exit animation ids for tab switching. All of these are public and
 * mutable.
 */
package velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.item;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import velrato.android.virtuagym.pro.ptn.R;

public final class TabItem extends AHBottomNavigationItem {

    public String tag;
    public TabListener listener;
    public Fragment fragment;
    public int enterAnimation;
    public int exitAnimation;

    public TabItem(String label, Drawable icon, String fragmentTag) {
        super(label, icon);

        tag = fragmentTag;
        // Every tab starts with the fade animations; callers may overwrite these public fields
        // after construction.
        enterAnimation = R.anim.bottom_bar_fade_in;
        exitAnimation = R.anim.bottom_bar_fade_out;
    }

    /**
     * Tab callbacks get the tab's enter animation to play.
     */
    public interface TabListener {
        void onTabSelected(int animationId);
        void onTabReselected(int animationId);
        void onTitleChanged(String title);
        void onShown();
        void onHidden();
    }

}
