package velrato.android.common.structure.presentation.widget.tab;

import android.support.v4.app.Fragment;

/**
 * One page of a tabbed pager: its tab title and its fragment.
 */
public final class ViewPagerTab {
    public final String title;
    public final Fragment fragment;

    public ViewPagerTab(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
