/*
 * Presenter for the app's progress tracker screen, built on the shared base presenter.
 * colorProvider must be set before subscribe(), and subscribe() must run before onTabSelected(),
 * because subscribe() is what stores the view.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.presentation.progresstracker.presenter.BaseProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

/**
 * The app's progress tracker screen: brand-coloured logging menu, closed on a change of tab.
 */
public final class ProgressTrackerPresenter extends BaseProgressTrackerPresenter {

    public ProgressTrackerFragment view;
    public Navigator navigator;
    public ColorProvider colorProvider;

    @Override
    public void subscribe(BaseProgressTrackerFragment screen) {
        super.subscribe(screen);
        // The cast throws ClassCastException if a different BaseProgressTrackerFragment subclass
        // subscribes.
        view = (ProgressTrackerFragment) screen;
        view.setFabColor(colorProvider.getColor());
    }

    public void onTabSelected(int position) {
        // The position argument is not used, so every selection closes the menu.
        view.closeFabMenu();
    }
}
