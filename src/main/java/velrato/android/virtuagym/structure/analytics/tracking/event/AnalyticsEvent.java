package velrato.android.virtuagym.structure.analytics.tracking.event;

import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;

import java.util.Locale;

/**
 * A screen was shown, with an optional detail such as the shown month or plan.
 */
public final class AnalyticsEvent {
    public final ScreenType screen;
    public final String value;

    public AnalyticsEvent(ScreenType screen) {
        this(screen, null);
    }

    public AnalyticsEvent(ScreenType screen, String value) {
        this.screen = screen;
        this.value = value;
    }

    @Override
    public String toString() {
        return "screen_" + screen.name().toLowerCase(Locale.ROOT);
    }
}
