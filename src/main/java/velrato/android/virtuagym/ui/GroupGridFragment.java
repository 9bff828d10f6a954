package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.item.TabItem;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

/**
 * The home screen's groups tab. tabSelected is set once the tab has been opened; the tab's title
 * goes to the action bar as on the other tabs.
 */
public class GroupGridFragment extends RefreshAppBarFragment implements TabItem.TabListener {

    ScreenTracker screenTracker;
    public boolean tabSelected;

    @Override
    public void onTabSelected(int animationId) {
    }

    @Override
    public void onTabReselected(int animationId) {
    }

    @Override
    public void onTitleChanged(String title) {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onHidden() {
    }
}
