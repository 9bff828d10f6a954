/*
 * Holds the planner page's model, preferences, analytics tracker and strength data events as
 * package-visible fields, so ActivityPlannerPagePresenter_MembersInjector in the same package can
 * assign them directly without setters.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter;

import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model.ActivityPlannerPageModel;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;

/**
 * What the component injects into a ActivityPlannerPagePresenter; nothing reads it yet.
 */
public class ActivityPlannerPagePresenter {
    ActivityPlannerPageModel activityPlannerPageModel;
    Preferences preferences;
    AnalyticsTracker analyticsTracker;
    StrengthDataEvents strengthDataEvents;
}
