/*
 * Sets the four dependency fields of an ActivityPlannerPagePresenter from four providers. create
 * stores the providers, and ActivityPlannerPagePresenter_Factory can take the result and run
 * injectMembers on each presenter it builds. Each call asks each provider once, in a fixed order:
 * page model, preferences, analytics tracker, then strength data events.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model.ActivityPlannerPageModel;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;

/**
 * Sets the fields of a ActivityPlannerPagePresenter.
 */
public final class ActivityPlannerPagePresenter_MembersInjector implements MembersInjector<ActivityPlannerPagePresenter> {
    private final Provider<ActivityPlannerPageModel> activityPlannerPageModelProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<StrengthDataEvents> strengthDataEventsProvider;

    /**
     * The four parameters have distinct Provider types, so passing them in a swapped order does
     * not compile. The asserts run only when assertions are enabled.
     */
    private ActivityPlannerPagePresenter_MembersInjector(Provider<ActivityPlannerPageModel> activityPlannerPageModelProvider, Provider<Preferences> preferencesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<StrengthDataEvents> strengthDataEventsProvider) {
        assert activityPlannerPageModelProvider != null;
        this.activityPlannerPageModelProvider = activityPlannerPageModelProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        assert strengthDataEventsProvider != null;
        this.strengthDataEventsProvider = strengthDataEventsProvider;
    }

    @Override
    public void injectMembers(ActivityPlannerPagePresenter instance) {
        // Checked before any provider is asked, so a null presenter triggers no get() call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The assignments run one at a time in this order, so if a provider throws, the fields
        // after it stay unset.
        instance.activityPlannerPageModel = activityPlannerPageModelProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
        instance.strengthDataEvents = strengthDataEventsProvider.get();
    }

    /**
     * The constructor is private, so instances come only through this method.
     */
    public static MembersInjector<ActivityPlannerPagePresenter> create(Provider<ActivityPlannerPageModel> activityPlannerPageModelProvider, Provider<Preferences> preferencesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<StrengthDataEvents> strengthDataEventsProvider) {
        return new ActivityPlannerPagePresenter_MembersInjector(activityPlannerPageModelProvider, preferencesProvider, analyticsTrackerProvider, strengthDataEventsProvider);
    }
}
