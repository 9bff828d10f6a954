/*
 * Lists a plan's exercises as checkboxes and deletes the checked ones. onCreate queries the plan's
 * rows from the local database and maps the cursor to Exercise objects. On the main thread it adds
 * one CheckBox per exercise, tagged with its id, and then starts modify mode. Through the
 * listener, ModifyModeActionCallback drives checkAll, uncheckAll and deleteWorkouts, all of which
 * work on those rows. Deleting marks rows in one transaction instead of removing them, and the
 * query's deleted filter keeps marked rows out on the next load.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;
import velrato.android.common.structure.data.db.query.TransactionQuery;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.observable.ErrorLoggingSubscriber;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.model.WorkoutDetailQueries;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode.ModifyModeActionCallback;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import static velrato.android.virtuagym.structure.presentation.screen.workout.detail.model.WorkoutDetailQueries.actInstColumn;
import static velrato.android.virtuagym.structure.presentation.screen.workout.detail.model.WorkoutDetailQueries.activityDefColumn;

/**
 * Edits a workout plan's exercises in modify mode: they can be checked, all at once or one by one,
 * and the checked ones deleted.
 */
public class WorkoutEditorActivity extends BaseActivity implements ModifyModeActionCallback.ModifyModeListener {
    private static final String EXTRA_WORKOUT_ID = "workout_id";

    /**
     * Holds the query and delete subscriptions, so onDestroy can cancel any that are still
     * running.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Package-private; created in onCreate with this activity as both its host and its listener.
     */
    ModifyModeActionCallback modifyMode;
    private LinearLayout exercises;

    public static Intent createIntent(Context context, long workoutId) {
        return new Intent(context, WorkoutEditorActivity.class).putExtra(EXTRA_WORKOUT_ID, workoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_editor);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupToolbar(toolbar);
        exercises = (LinearLayout) findViewById(R.id.workout_exercises);
        // The callback and its listener must exist before the query result arrives, since the
        // subscriber calls modifyMode.start().
        modifyMode = new ModifyModeActionCallback(this);
        modifyMode.listener = this;

        // The plan's exercises that are not deleted, by day and position.
        QueryBuilder.Query query = new QueryBuilder()
                .select(actInstColumn("_id"), activityDefColumn("name"))
                .from("actinst", "activitydef")
                .condition("WHERE", actInstColumn("actdefid") + " = " + activityDefColumn("actdefid"))
                .condition("AND", actInstColumn("plan_definition_local_id"))
                .isEqualTo(getIntent().getLongExtra(EXTRA_WORKOUT_ID, 0))
                .condition("AND", actInstColumn("deleted")).isEqualTo(0)
                .orderBy(actInstColumn("dayid") + " ASC", actInstColumn("ord") + " ASC").build();
        // Without the workout id extra, the query matches plan_definition_local_id 0. Cursor rows
        // are mapped to Exercise objects before observeOn moves delivery to the main thread, where
        // the views are built.
        subscriptions.add(new ParameterizedQuery(query).execute()
                .map(new CursorListMapper<>(new WorkoutDetailQueries().cursorMapper))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<WorkoutDetailQueries.Exercise>>() {
                    @Override
                    public void call(List<WorkoutDetailQueries.Exercise> list) {
                        // Each row's tag holds the exercise id that deleteWorkouts later reads
                        // back as a Long. An empty list adds no rows but still starts modify mode.
                        for (WorkoutDetailQueries.Exercise exercise : list) {
                            CheckBox row = new CheckBox(WorkoutEditorActivity.this);
                            row.setText(exercise.name);
                            row.setTag(exercise.id);
                            exercises.addView(row);
                        }
                        modifyMode.start();
                    }
                }, new ErrorLogger()));
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void checkAll() {
        setAllChecked(true);
    }

    @Override
    public void uncheckAll() {
        setAllChecked(false);
    }

    private void setAllChecked(boolean checked) {
        // Every child is a CheckBox because onCreate adds nothing else, so the cast holds.
        for (int i = 0; i < exercises.getChildCount(); i++) {
            ((CheckBox) exercises.getChildAt(i)).setChecked(checked);
        }
    }

    /** Removes the checked exercises and marks their rows deleted, to be synced. */
    @Override
    public void deleteWorkouts() {
        final List<Long> ids = new ArrayList<>();
        // Walking from the last child down keeps removeViewAt from shifting rows not yet visited.
        // Example: rows 0, 1 and 2 with rows 0 and 1 checked remove index 1 and then index 0. A
        // forward loop would remove index 0, move row 1 into it, and skip it.
        for (int i = exercises.getChildCount() - 1; i >= 0; i--) {
            CheckBox row = (CheckBox) exercises.getChildAt(i);
            if (row.isChecked()) {
                ids.add((Long) row.getTag());
                // Rows leave the screen at once, before the database update below has run.
                exercises.removeViewAt(i);
            }
        }
        subscriptions.add(new TransactionQuery() {
            @Override
            public int runInTransaction() {
                // One ContentValues serves every update, so all the rows share one modified
                // timestamp in milliseconds.
                ContentValues values = new ContentValues();
                values.put("deleted", 1);
                values.put("dirty", 1);
                values.put("modified", System.currentTimeMillis());
                int deleted = 0;
                for (Long id : ids) {
                    // Each update matches by _id and adds its changed-row count to the total. With
                    // nothing checked, the transaction runs no updates and returns 0.
                    deleted += database.update("actinst", values, "_id = ?", new String[]{String.valueOf(id)});
                }
                return deleted;
            }
        }.execute().subscribe(new ErrorLoggingSubscriber()));
    }
}
