package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

/**
 * The home screen's groups tab. tabSelected is set once the tab has been opened.
 */
public class GroupGridFragment extends RefreshAppBarFragment {

    ScreenTracker screenTracker;
    public boolean tabSelected;
}
