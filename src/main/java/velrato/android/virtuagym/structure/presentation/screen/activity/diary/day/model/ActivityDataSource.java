package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model;

import android.database.Cursor;
import android.support.v4.util.Pair;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayItem;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * The diary day's source: activity rows of the current user joined with their definition and plan.
 */
public final class ActivityDataSource {

    public UserProfile2 user;

    /** A column of the activity table. */
    public static String column(String name) {
        return "actinst." + name;
    }

    /** A column of the definition table, under its own name in the result. */
    public static String aliasedColumn(String name) {
        return "activitydef." + name + " AS " + name;
    }

    /**
     * Reads every row of the diary query into an item and closes the cursor.
     */
    public final class RowMapper implements Func1<Cursor, List<DiaryDayItem>> {

        @Override
        public List<DiaryDayItem> call(Cursor cursor) {
            List<DiaryDayItem> items = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    DiaryDayItem item = new DiaryDayItem();
                    item.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    item.remoteId = cursor.getLong(cursor.getColumnIndexOrThrow("actinstid"));
                    item.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                    item.thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail"));
                    item.done = cursor.getInt(cursor.getColumnIndexOrThrow("done")) != 0;
                    int planLocalId = cursor.getColumnIndexOrThrow("plan_instance_local_id");
                    if (!cursor.isNull(planLocalId)) {
                        int planRemoteId = cursor.getColumnIndexOrThrow("plan_instance_remote_id");
                        item.planKey = Pair.create(cursor.getLong(planLocalId), cursor.isNull(planRemoteId) ? null : cursor.getLong(planRemoteId));
                        item.planName = cursor.getString(cursor.getColumnIndexOrThrow("plan_name"));
                    }
                    items.add(item);
                }
            } finally {
                cursor.close();
            }
            return items;
        }
    }
}
