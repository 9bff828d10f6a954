/*
 * A text screen for one achievement. createIntent puts the id into the intent. getLines joins
 * achievement_instance to achievement_definition for that id and the current user, and returns the
 * name, description and earned date, or a single fallback line.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.AppConfig;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.base.TextScreenActivity;

/**
 * One achievement the user earned, by its id: its name, description and when it was earned. An
 * achievement the sync has not stored for the user gets a line that says so.
 */
public class AchievementActivity extends TextScreenActivity {

    public static Intent createIntent(Context context, int achievementId) {
        return new Intent(context, AchievementActivity.class).putExtra("extra_achievement_id", achievementId);
    }

    @Override
    protected int getTitleId() {
        return R.string.achievement_title;
    }

    @Override
    protected List<String> getLines() {
        // Both ids are passed as bound string arguments; an intent without the extra reads as id
        // 0.
        Cursor cursor = Virtuagym.databaseHelper.getReadableDatabase().rawQuery(
                "SELECT d.name, d.description, i.timestamp FROM achievement_instance i "
                        + "JOIN achievement_definition d ON d.id = i.achievement_id WHERE i.achievement_id = ? AND i.user_id = ?",
                new String[]{String.valueOf(getIntent().getIntExtra("extra_achievement_id", 0)), String.valueOf(AppConfig.settings.getUserId())});
        List<String> lines = new ArrayList<>();
        // Only the first row is used, even when the query matches several.
        if (cursor.moveToFirst()) {
            lines.add(cursor.getString(0));
            lines.add(cursor.getString(1));
            // The stored timestamp is formatted as milliseconds since the epoch, in the device's
            // date format.
            lines.add(getString(R.string.achievement_earned, DateFormat.getDateFormat(this).format(cursor.getLong(2))));
        } else {
            lines.add(getString(R.string.achievement_none));
        }
        cursor.close();
        return lines;
    }
}
