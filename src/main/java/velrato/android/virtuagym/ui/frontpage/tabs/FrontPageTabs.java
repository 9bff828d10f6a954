package velrato.android.virtuagym.ui.frontpage.tabs;

import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection.BottomNavigationPresenter;

/**
 * The home screen's bottom tabs, with the unread-notification badge on the notifications tab.
 */
public class FrontPageTabs extends BottomNavigationPresenter {

    private static final int NOTIFICATIONS_TAB = 2;

    /** Shows the count on the notifications tab; 0 clears the badge. */
    public void setNotificationCount(int count) {
        if (bar != null) {
            bar.setNotification(count > 0 ? String.valueOf(count) : "", NOTIFICATIONS_TAB);
        }
    }
}
