/*
 * setup() ties a list of TabItems to a pager, the bar and the caller's listener. It must run after
 * colorProvider is injected, because it reads the primary colour. Each TabItem also serves as a
 * cache: show() stores the page fragment in it and, if that fragment implements
 * TabItem.TabListener, keeps it as the item's listener, which the tab handler then calls. Pages
 * come either from the listener on first demand or from the fragments the FragmentManager
 * restores, so the same TabItem list must stay in use for as long as the adapter does.
 */
package velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.BottomNavigationBar;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.item.TabItem;

import java.util.List;

/**
 * Joins a BottomNavigationBar to the pager it drives: one page per TabItem, taken from the
 * listener. A tab click shows its page and tells the listener and the pages (TabItem.TabListener).
 */
public class BottomNavigationPresenter {

    public ColorProvider colorProvider;
    /**
     * Replaced by setup(), so any value assigned before that call is discarded.
     */
    public FragmentStatePagerAdapter pagerAdapter;
    protected BottomNavigationBar bar;

    public interface BottomNavigationListener {
        void onTabSelected(int position);

        Fragment getFragment(int position);
    }

    public void setup(final List<TabItem> items, BottomNavigationBar bar, final AHBottomNavigationViewPager pager,
                      final BottomNavigationListener listener, final FragmentManager fragmentManager) {
        this.bar = bar;
        pagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
            /** A tab's page is taken from the listener once, then kept. */
            @Override
            public Fragment getItem(int position) {
                TabItem item = items.get(position);
                // The listener is asked for a position's page only while that item still has no
                // fragment.
                return item.fragment != null ? item.fragment : show(item, listener.getFragment(position));
            }

            /**
             * The pages the pager gets back (after Back; saved under "f" + position) are the ones
             * the tabs drive, so no new page is taken from the listener.
             */
            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
                // The superclass restores the saved fragments first, so they can then be looked up
                // by key.
                super.restoreState(state, loader);
                // A null state means nothing was saved, and then the loop does not run.
                for (int i = 0; state != null && i < items.size(); i++) {
                    // Returns null when the bundle has no fragment under "f" + i; that item then
                    // keeps whatever page it already had.
                    Fragment page = fragmentManager.getFragment((Bundle) state, "f" + i);
                    if (page != null) {
                        show(items.get(i), page);
                    }
                }
            }

            @Override
            public int getCount() {
                return items.size();
            }
        };
        // The limit equals the tab count, so the pager never drops an off-screen page and the
        // fragments cached in the TabItems stay attached; with 4 tabs, all 4 pages stay.
        pager.setOffscreenPageLimit(items.size());
        pager.setAdapter(pagerAdapter);
        bar.setAccentColor(colorProvider.getPrimaryColor());
        bar.addItems(items);
        bar.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                TabItem item = items.get(position);
                // A tap on the tab already shown only notifies its page, and the pager does not
                // move.
                if (wasSelected) {
                    if (item.listener != null) {
                        item.listener.onTabReselected(item.enterAnimation);
                    }
                    return true;
                }
                // Read before setCurrentItem moves the pager, so this is the tab being left.
                TabItem previous = items.get(pager.getCurrentItem());
                pager.setCurrentItem(position, false);
                listener.onTabSelected(position);
                // The order after a switch is: the caller hears first, then the old page is told
                // it is hidden, then the new page gets selection, title and shown.
                if (previous.listener != null) {
                    previous.listener.onHidden();
                }
                if (item.listener != null) {
                    item.listener.onTabSelected(item.enterAnimation);
                    item.listener.onTitleChanged(item.tag);
                    item.listener.onShown();
                }
                return true;
            }
        });
    }

    /**
     * When the page is not a TabListener, the listener is set to null, so a listener left from an
     * earlier page is never called.
     */
    private static Fragment show(TabItem item, Fragment page) {
        item.fragment = page;
        item.listener = page instanceof TabItem.TabListener ? (TabItem.TabListener) page : null;
        return page;
    }
}
