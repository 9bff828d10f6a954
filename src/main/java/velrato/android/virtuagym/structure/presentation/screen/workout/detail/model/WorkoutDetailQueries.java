package velrato.android.virtuagym.structure.presentation.screen.workout.detail.model;

import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;

/**
 * Column names and the row mapper of the workout detail's exercise query (actinst joined with
 * activitydef).
 */
public final class WorkoutDetailQueries {

    /** Maps a row to the exercise: its activity's id and its name. */
    public final Mapper.CursorMapper<Exercise> cursorMapper = new Mapper.CursorMapper<Exercise>() {
        @Override
        public Exercise map(Cursor cursor) {
            Exercise exercise = new Exercise();
            exercise.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            exercise.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            return exercise;
        }
    };

    public static String actInstColumn(String column) {
        return "actinst." + column;
    }

    public static String activityDefColumn(String column) {
        return "activitydef." + column;
    }

    public static final class Exercise {
        public long id;
        public String name;
    }
}
