package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day;

import velrato.android.common.structure.data.units.CalendarDate;

/**
 * The diary day screens: one that has copied or moved activities away tells the others to reload.
 */
public final class DayScreen {

    public static void trackDateChange(CalendarDate changedFrom) {
        DiaryDayEvents.ACTIVITY_ADDED.onNext(changedFrom);
    }
}
