package velrato.android.virtuagym.structure.analytics.tracking.screen;

/**
 * The screens whose views are tracked.
 */
public enum ScreenType {
    ACTIVITY_MUSCLES, ACTIVITY_PLAYER, ACTIVITY_STATISTICS, CALENDAR_MONTH, CHALLENGE_OVERVIEW, CLUB_FINDER, CLUB_INFO, CLUB_SCHEDULE, GROUP_OVERVIEW,
    HOME, NOTIFICATION_CENTER, SCANNER_QR_CODE, SETTINGS_ACCOUNT, STREAM, WORKOUT_DETAIL
}
