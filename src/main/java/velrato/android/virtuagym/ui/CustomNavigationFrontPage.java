/*
 * Holds four collaborators that CustomNavigationFrontPage_MembersInjector assigns after
 * RefreshAppBarFragment's fields. The fields are package-private so that injector can set them.
 */
package velrato.android.virtuagym.ui;

import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

/**
 * What the component injects into a CustomNavigationFrontPage; nothing reads it yet.
 */
public class CustomNavigationFrontPage extends RefreshAppBarFragment {
    SyncEvents syncEvents;
    AnalyticsTracker analyticsTracker;
    Navigator navigator;
    DeepLinkHandler deepLinkHandler;
}
