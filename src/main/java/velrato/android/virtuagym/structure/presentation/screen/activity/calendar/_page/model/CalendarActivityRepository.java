/*
 * Maps a month page's activity rows into day items with one icon each: ActivityInstanceMapper
 * walks a cursor of timestamp, done and type columns, and iconOf picks the drawable from the last
 * two. userDetails is filled by CalendarActivityRepository_MembersInjector.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model;

import android.database.Cursor;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.virtuagym.pro.ptn.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * The activities of the current user shown on a month page.
 */
public final class CalendarActivityRepository {

    public UserProfile2 userDetails;
    public long queryStartTime;

    /**
     * Turns each row (timestamp, done, activitytype) into a day holding that activity's icon, and
     * closes the cursor.
     */
    public final class ActivityInstanceMapper implements Func1<Cursor, List<CalendarDayItem>> {

        @Override
        public List<CalendarDayItem> call(Cursor cursor) {
            List<CalendarDayItem> days = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    // Column 0 holds the activity time in milliseconds; every row makes its own
                    // item, so two activities on one day give two items here.
                    CalendarDayItem day = new CalendarDayItem(CalendarDate.fromMillis(cursor.getLong(0)));
                    // Any nonzero done column counts as done.
                    day.icons.add(iconOf(cursor.getInt(1) != 0, cursor.getInt(2)));
                    days.add(day);
                }
            } finally {
                // Closes the cursor even when reading a row throws, so the cursor is this mapper's
                // to close once call() is entered.
                cursor.close();
            }
            return days;
        }
    }

    /**
     * Not done gives the planned icon whatever the type; done with TYPE_CARDIO gives the cardio
     * icon, and done with any other type gives the strength icon.
     */
    static int iconOf(boolean done, int activityType) {
        if (!done) {
            return R.drawable.calendar_icon_planned;
        }
        return activityType == ActivityDefinition.TYPE_CARDIO ? R.drawable.calendar_icon_cardio : R.drawable.calendar_icon_strength;
    }

}
