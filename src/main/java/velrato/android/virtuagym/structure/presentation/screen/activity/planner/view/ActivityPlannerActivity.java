/*
 * Shows the planner's title and up to two text lines: the name of the chosen activity definition,
 * read from the local database, and the planned date in the device's date format. createIntent
 * packs both values as extras, and getLines reads them back.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.base.TextScreenActivity;

/**
 * Planning one activity (by its server id) on a day: the activity and the day.
 */
public class ActivityPlannerActivity extends TextScreenActivity {
    static final String EXTRA_ACTIVITY_ID = "extra_activity_id";
    static final String EXTRA_DATE = "extra_selected_date";

    public static Intent createIntent(Context context, long activityId, CalendarDate date) {
        return new Intent(context, ActivityPlannerActivity.class).putExtra(EXTRA_ACTIVITY_ID, activityId).putExtra(EXTRA_DATE, date.getMillis());
    }

    @Override
    protected int getTitleId() {
        return R.string.activity_planner_title;
    }

    @Override
    protected List<String> getLines() {
        List<String> lines = new ArrayList<>();
        // A missing id extra becomes 0 and is bound as a string argument; when no row matches, the
        // list holds only the date line.
        Cursor cursor = Virtuagym.databaseHelper.getReadableDatabase().rawQuery("SELECT name FROM activitydef WHERE actdefid = ?",
                new String[]{String.valueOf(getIntent().getLongExtra(EXTRA_ACTIVITY_ID, 0))});
        if (cursor.moveToFirst()) {
            lines.add(cursor.getString(0));
        }
        cursor.close();
        // A missing date extra falls back to the current time.
        lines.add(DateFormat.getDateFormat(this).format(getIntent().getLongExtra(EXTRA_DATE, System.currentTimeMillis())));
        return lines;
    }
}
