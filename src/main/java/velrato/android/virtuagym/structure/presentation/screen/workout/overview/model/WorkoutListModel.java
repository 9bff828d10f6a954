/*
 * Reads the workout plans that match a caller's condition from table plan and returns them as one
 * list. Nothing runs until the returned Observable is subscribed. At that point the query goes
 * through workoutDataMapper, and every row is turned into a WorkoutPlan by workoutListItemMapper.
 * All fields must therefore be injected before subscribing.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.common.structure.domain.repository.workout.WorkoutDataMapper;

/**
 * The workout plans of one list, read from table plan.
 */
public class WorkoutListModel {
    UserProfile2 userProfile;
    WorkoutDataMapper workoutDataMapper;
    WorkoutListItemMapper workoutListItemMapper;

    /** selection: a condition on table plan with ? for each of args. */
    public Observable<List<WorkoutPlan>> getWorkouts(final String selection, final String... args) {
        // fromCallable defers the query to subscription time, and it runs on the subscriber's
        // scheduler. WorkoutListPresenter.load subscribes on Schedulers.io(). An exception thrown
        // inside call reaches the subscriber's error handler.
        return Observable.fromCallable(new Callable<List<WorkoutPlan>>() {
            @Override
            public List<WorkoutPlan> call() {
                List<WorkoutPlan> plans = new ArrayList<>();
                // For example, ClubWorkoutListPresenter passes "clubid = ?" with args {"42"} for
                // primary club 42, selecting only rows whose clubid is 42.
                Cursor cursor = workoutDataMapper.queryPlans(selection, args);
                // Each moveToNext advances one row. A query with no matches ends the loop at once,
                // and the result is an empty list, never null.
                while (cursor.moveToNext()) {
                    plans.add(workoutListItemMapper.map(cursor));
                }
                // The cursor is closed once all rows are copied, because the returned plans hold
                // plain values and not the cursor.
                cursor.close();
                return plans;
            }
        });
    }
}
