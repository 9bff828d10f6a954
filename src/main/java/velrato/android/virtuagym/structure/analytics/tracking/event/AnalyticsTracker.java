package velrato.android.virtuagym.structure.analytics.tracking.event;

import velrato.android.common.AppConfig;

/**
 * Records the tracked screens, actions and app events. No analytics service is at hand, so each
 * event is counted in the settings store under "analytics." and the event's name.
 */
public class AnalyticsTracker {

    public void track(Object event) {
        String key = "analytics." + event;
        AppConfig.settings.setInt(key, AppConfig.settings.getInt(key, 0) + 1);
    }

    public void trackEvent(Object event) {
        track(event);
    }
}
