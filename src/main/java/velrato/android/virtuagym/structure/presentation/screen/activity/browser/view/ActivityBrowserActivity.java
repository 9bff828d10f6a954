/*
 * Shows the names of all activity definitions in alphabetical order as the lines of a text screen;
 * the two overrides give TextScreenActivity its title and its lines.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.base.TextScreenActivity;

/**
 * The activities the user can do, by name (table activitydef).
 */
public class ActivityBrowserActivity extends TextScreenActivity {

    public static Intent createIntent(Context context, CalendarDate date) {
        // The date travels as its millisecond value under the key extra_selected_date.
        return new Intent(context, ActivityBrowserActivity.class).putExtra("extra_selected_date", date.getMillis());
    }

    @Override
    protected int getTitleId() {
        return R.string.activity_browser_title;
    }

    @Override
    protected List<String> getLines() {
        List<String> names = new ArrayList<>();
        // Runs on the calling thread with no selection arguments; an empty activitydef table gives
        // an empty list.
        Cursor cursor = Virtuagym.databaseHelper.getReadableDatabase().rawQuery("SELECT name FROM activitydef ORDER BY name", null);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        // The cursor is closed only after every row has been copied into the list.
        cursor.close();
        return names;
    }
}
