/*
 * Wires a list of tabs into a pager: their fragments go into one adapter in list order, and the
 * tab strip is then bound to mirror the pager's pages and titles.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter;
import velrato.android.common.structure.presentation.widget.tab.ViewPagerTab;

import java.util.List;

/**
 * Puts the progress tracker's tabs into its pager and tab strip.
 */
public final class ProgressTrackerTabs {

    public void setup(FragmentManager fragmentManager, ViewPager viewPager, TabLayout tabLayout, List<ViewPagerTab> tabs) {
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager);
        for (ViewPagerTab tab : tabs) {
            adapter.addFragment(tab.title, tab.fragment);
        }
        // Allowing as many offscreen pages as there are tabs keeps every tab's page alive while
        // another is shown; with 3 tabs the limit is 3.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setAdapter(adapter);
        // This must follow setAdapter, because the tab strip builds its tabs from the adapter the
        // pager already holds.
        tabLayout.setupWithViewPager(viewPager);
    }
}
