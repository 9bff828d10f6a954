package velrato.android.virtuagym.structure.analytics.tracking.types;

/**
 * The user actions that are tracked.
 */
public enum EventType {
    APP_RESUME_NOTIFICATION, MENU_FAB_BUTTON, MENU_FAB_ITEM, MENU_SIDE_BUTTON, MENU_SIDE_ITEM, NOTIFICATION_ITEM, WORKOUT_ADD
}
