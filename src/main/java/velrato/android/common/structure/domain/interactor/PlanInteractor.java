/*
 * Copies a workout plan into the user's diary. addPlan reads the distinct day ids of the plan's
 * template rows from actinst and saves one PlanInstance spanning that many calendar days. Once the
 * store reports the instance saved, it clones each day's template rows into actinst under the new
 * instance. The database comes from the app component, and plusDays shifts dates through a
 * Calendar.
 */
package velrato.android.common.structure.domain.interactor;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.planinstance.store.PlanInstanceStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The workout detail's plan use cases.
 */
public class PlanInteractor {

    /**
     * Stores the plan for the user from the start date on: a plan instance over the plan's days, and
     * the plan's exercises on those days, the n-th day of the plan on the n-th day from the start. All
     * are marked for the next sync. Emits the stored instance.
     */
    public Observable<PlanInstance> addPlan(final WorkoutPlan plan, CalendarDate start) {
        final List<Long> days = new ArrayList<>();
        final SQLiteDatabase db = App.component.getDatabase();
        String[] planId = {String.valueOf(plan.id)};
        // Template rows are the plan definition's rows that are not deleted and have a timestamp.
        // Ordering by dayid makes the i-th list entry the plan's i-th day, whatever gaps lie
        // between the ids.
        Cursor cursor = db.rawQuery("SELECT DISTINCT dayid FROM actinst WHERE plan_definition_local_id = ?"
                + " AND deleted = 0 AND timestamp IS NOT NULL ORDER BY dayid", planId);
        while (cursor.moveToNext()) {
            days.add(cursor.getLong(0));
        }
        // The cursor is closed here, before any async work, because the day ids are already copied
        // into the list.
        cursor.close();

        final PlanInstance instance = new PlanInstance();
        instance.localPlanDefinitionId = plan.id;
        instance.remotePlanDefinitionId = plan.definitionId;
        instance.userId = AppConfig.getUserId();
        instance.startDate = start;
        // Example: three day ids give an end of start plus 2 days, at the end of that day. With no
        // rows, max keeps the offset at 0, so the plan ends on its start day.
        instance.endDate = plusDays(start, Math.max(days.size() - 1, 0)).endOfDay();
        instance.dirty = true;
        // The copies are written inside map, after the save, because they use instance.id as
        // planinst_local_id.
        return PlanInstanceStore.saveAll(Collections.singletonList(instance)).map(new Func1<Integer, PlanInstance>() {
            @Override
            public PlanInstance call(Integer saved) {
                // Copies run only when exactly one instance was saved; with any other count,
                // nothing is copied but the instance is still emitted. Example: with days [4, 9,
                // 12] and a Monday start, day 4's rows land on Monday, day 9's on Tuesday and day
                // 12's on Wednesday.
                for (int i = 0; saved == 1 && i < days.size(); i++) {
                    // Uses INSERT ... SELECT. Each new row gets the user id, done 0, dirty 1,
                    // deleted 0, modified set to now, and timestamp set to the target day. It
                    // keeps the template's ord, sets, rests, duration, distance, kcal and day
                    // fields.
                    db.execSQL("INSERT INTO actinst (actdefid, user_id, ord, done, dirty, deleted, modified, timestamp,"
                            + " set_type, reps, weights, seconds_in_sets, rests_after_sets, duration, distance, kcal,"
                            + " inst_rest_after_exercise, dayid, dayname, planinst_local_id)"
                            + " SELECT actdefid, ?, ord, 0, 1, 0, ?, ?, set_type, reps, weights, seconds_in_sets,"
                            + " rests_after_sets, duration, distance, kcal, inst_rest_after_exercise, dayid, dayname, ?"
                            + " FROM actinst WHERE plan_definition_local_id = ? AND dayid = ? AND deleted = 0"
                            + " AND timestamp IS NOT NULL",
                            new Object[]{instance.userId, System.currentTimeMillis(),
                                    plusDays(instance.startDate, i).getMillis(), instance.id, plan.id, days.get(i)});
                }
                return instance;
            }
        });
    }

    /**
     * Goes through Calendar so month and year ends roll over: adding 1 day to 31 January gives 1
     * February.
     */
    private static CalendarDate plusDays(CalendarDate date, int days) {
        Calendar calendar = CalendarDate.toCalendar(date);
        calendar.add(Calendar.DATE, days);
        return CalendarDate.fromMillis(calendar.getTimeInMillis());
    }
}
