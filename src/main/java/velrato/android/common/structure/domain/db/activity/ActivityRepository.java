/*
 * Reads and writes workout activities in actinst, and exercise definitions in activitydef with
 * their instructions. findById and getActivityDefinition wrap readActivity and readDefinition in
 * callables, so each query runs only on subscription. Every write builds ContentValues and goes
 * through change, which adds the dirty flag and the current time before updating the row by _id.
 * readActivity rebuilds the sets and segments that update joined into text.
 */
package velrato.android.common.structure.domain.db.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.data.units.WeightValue;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.definition.strength.MeasurementType;
import velrato.android.common.structure.domain.model.definition.strength.StrengthSet;
import velrato.android.common.structure.domain.model.instruction.Instruction;
import velrato.android.common.structure.domain.model.plan.segment.Segment;
import velrato.android.common.structure.domain.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Single;

/**
 * The activities of table actinst and the exercises of table activitydef. Reps, weights (kg) and
 * set seconds are stored comma-joined; timestamps are epoch millis. A change marks the row dirty,
 * to be sent to the server.
 */
public final class ActivityRepository extends DatabaseAccessor {

    /** The activity with the local id, or null. */
    public Single<Activity> findById(final long localId) {
        // The lookup runs each time the Single is subscribed, not when findById is called.
        return Single.fromCallable(new Callable<Activity>() {
            @Override
            public Activity call() {
                return readActivity(localId);
            }
        });
    }

    /** Deletes the activity: it is marked deleted and dirty. Emits the rows changed. */
    public Single<Integer> map(Activity activity) {
        ContentValues values = new ContentValues();
        // The row is kept and only flagged deleted; change then marks it dirty like any other
        // edit.
        values.put("deleted", 1);
        return change(activity.id, values);
    }

    /** Stores the activity's done state, date, calories, duration and sets. Emits the rows changed. */
    public Observable<Integer> update(Activity activity) {
        ContentValues values = new ContentValues();
        values.put("done", activity.done ? 1 : 0);
        // A missing planned date or duration is stored as NULL.
        values.put("timestamp", activity.plannedDate != null ? activity.plannedDate.getMillis() : null);
        values.put("kcal", activity.kcal);
        values.put("duration", activity.duration != null ? activity.duration.getSeconds() : null);
        // The type is stored as the enum's ordinal, so the order of MeasurementType's constants is
        // part of the stored format.
        values.put("set_type", activity.measurementType.ordinal());
        List<Integer> reps = new ArrayList<>();
        List<Float> weights = new ArrayList<>();
        // Builds two parallel lists with one entry per set: sets of 10 reps at 20 kg and 8 reps at
        // 22.5 kg give reps "10,8" and weights "20.0,22.5".
        for (StrengthSet set : activity.sets) {
            reps.add(set.reps);
            weights.add(set.weight.value);
        }
        values.put("reps", TextUtils.join(",", reps));
        values.put("weights", TextUtils.join(",", weights));
        List<Integer> seconds = new ArrayList<>();
        // One entry per segment, so segments of 30 and 45 seconds give "30,45".
        for (Segment segment : activity.segments) {
            seconds.add(segment.seconds);
        }
        values.put("seconds_in_sets", TextUtils.join(",", seconds));
        return change(activity.id, values).toObservable();
    }

    /** The exercise with the server's id, or null when it is not stored. */
    public Observable<ActivityDefinition> getActivityDefinition(final long definitionId) {
        return Observable.fromCallable(new Callable<ActivityDefinition>() {
            @Override
            public ActivityDefinition call() {
                return readDefinition(definitionId);
            }
        });
    }

    /** Sets the values on the activity's row, with dirty and modified. */
    public Single<Integer> change(final long localId, final ContentValues values) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                // These are added to the caller's ContentValues itself, so that object holds dirty
                // and modified afterwards.
                values.put("dirty", 1);
                values.put("modified", System.currentTimeMillis());
                // Emits the number of rows updated, which is 0 when no row has that _id.
                return database.update("actinst", values, "_id = ?", new String[]{String.valueOf(localId)});
            }
        });
    }

    public Activity readActivity(long localId) {
        Cursor cursor = database.rawQuery("SELECT * FROM actinst WHERE _id = ?", new String[]{String.valueOf(localId)});
        Activity activity = null;
        // With no matching row the result stays null, and the cursor is still closed below.
        if (cursor.moveToFirst()) {
            activity = new Activity();
            activity.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            activity.definitionId = cursor.getLong(cursor.getColumnIndexOrThrow("actdefid"));
            activity.done = cursor.getInt(cursor.getColumnIndexOrThrow("done")) == 1;
            int timestamp = cursor.getColumnIndexOrThrow("timestamp");
            // A NULL timestamp gives a null planned date.
            activity.plannedDate = cursor.isNull(timestamp) ? null : CalendarDate.fromMillis(cursor.getLong(timestamp));
            activity.note = cursor.getString(cursor.getColumnIndexOrThrow("coach_note"));
            activity.kcal = cursor.getInt(cursor.getColumnIndexOrThrow("kcal"));
            activity.duration = new Duration(cursor.getLong(cursor.getColumnIndexOrThrow("duration")), TimeUnit.SECONDS);
            activity.measurementType = MeasurementType.fromSetType(cursor.getInt(cursor.getColumnIndexOrThrow("set_type")));
            String[] reps = split(cursor.getString(cursor.getColumnIndexOrThrow("reps")));
            String[] weights = split(cursor.getString(cursor.getColumnIndexOrThrow("weights")));
            // Reps drive the loop and weights are matched by position: reps "10,8" with weights
            // "20.0" give 10 reps at 20 kg and 8 reps at 0 kg. Surplus weights are ignored.
            for (int i = 0; i < reps.length; i++) {
                float weight = i < weights.length ? Float.parseFloat(weights[i]) : 0f;
                // Every set takes the activity's measurement type, and its weight in kilograms.
                activity.sets.add(new StrengthSet(Integer.parseInt(reps[i]), new WeightValue(weight, WeightUnit.KG),
                        activity.measurementType));
            }
            for (String seconds : split(cursor.getString(cursor.getColumnIndexOrThrow("seconds_in_sets")))) {
                activity.segments.add(new Segment(Integer.parseInt(seconds)));
            }
        }
        cursor.close();
        return activity;
    }

    public ActivityDefinition readDefinition(long definitionId) {
        String[] id = {String.valueOf(definitionId)};
        // Matches the exercise's server id in column actdefid; the same id array is reused for the
        // instructions query.
        Cursor cursor = database.rawQuery("SELECT * FROM activitydef WHERE actdefid = ?", id);
        ActivityDefinition definition = null;
        if (cursor.moveToFirst()) {
            definition = new ActivityDefinition();
            // The id is taken from the argument, not read from the row.
            definition.id = definitionId;
            definition.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            definition.type = cursor.getInt(cursor.getColumnIndexOrThrow("activitytype"));
            definition.pro = cursor.getInt(cursor.getColumnIndexOrThrow("pro")) == 1;
            definition.videoFileName = cursor.getString(cursor.getColumnIndexOrThrow("video"));
            definition.youtubeId = cursor.getString(cursor.getColumnIndexOrThrow("youtube_id"));
            definition.still = cursor.getString(cursor.getColumnIndexOrThrow("still"));
            definition.measurementType = MeasurementType.fromSetType(cursor.getInt(cursor.getColumnIndexOrThrow("def_set_type")));
        }
        cursor.close();
        // Instructions are read only for a found definition, in the order of their ord column.
        if (definition != null) {
            cursor = database.rawQuery("SELECT text FROM instructions WHERE actdefid = ? ORDER BY ord", id);
            while (cursor.moveToNext()) {
                // Column 0 is text, the only column selected.
                definition.instructions.add(new Instruction(cursor.getString(0)));
            }
            cursor.close();
        }
        return definition;
    }

    /**
     * Null or empty text gives no elements; without this check "".split(",") would return one
     * empty string and parseInt would throw. "10,8" gives ["10", "8"].
     */
    private static String[] split(String joined) {
        return TextUtils.isEmpty(joined) ? new String[0] : joined.split(",");
    }
}
