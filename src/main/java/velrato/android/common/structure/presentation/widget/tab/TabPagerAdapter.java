/*
 * A FragmentPagerAdapter over a growing list of title and fragment pairs: addFragment appends one
 * and notifies the pager, and position i serves both the i-th fragment and its title.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a fixed list of fragments, in the order they are added, each titled for its tab.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<ViewPagerTab> tabs = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(String title, Fragment fragment) {
        tabs.add(new ViewPagerTab(title, fragment));
        // Notifying here lets a pager that is already attached pick up the new count.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same index as getItem, so tab i carries the title that was added with fragment
        // i.
        return tabs.get(position).title;
    }
}
