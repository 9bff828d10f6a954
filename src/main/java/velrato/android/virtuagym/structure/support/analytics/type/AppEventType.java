package velrato.android.virtuagym.structure.support.analytics.type;

/**
 * App life-cycle events that are tracked.
 */
public enum AppEventType {
    INSTALL, RESUME
}
