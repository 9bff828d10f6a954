package velrato.android.virtuagym.ui;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;

import velrato.android.common.ui.BaseFragment;

/**
 * A list screen under a collapsing app bar: pull to refresh works only while the app bar is fully
 * expanded. Subclasses set swipeRefreshLayout and appBar from their layout; appBarOffset follows
 * the app bar's scroll.
 */
public class RefreshAppBarFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected AppBarLayout appBar;
    protected int appBarOffset;

    @Override
    public void onResume() {
        super.onResume();
        if (appBar != null) {
            appBar.addOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appBar != null) {
            appBar.removeOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOffset = verticalOffset;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(verticalOffset == 0);
        }
    }
}
