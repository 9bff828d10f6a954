package velrato.android.virtuagym.structure.analytics.tracking.event;

import velrato.android.virtuagym.structure.analytics.tracking.types.EventType;

import java.util.Locale;

/**
 * The user did something, described by a label such as the chosen menu item.
 */
public final class ActivityEvent {
    public final EventType type;
    public final String label;

    public ActivityEvent(EventType type, String label) {
        this.type = type;
        this.label = label;
    }

    @Override
    public String toString() {
        return "action_" + type.name().toLowerCase(Locale.ROOT);
    }
}
