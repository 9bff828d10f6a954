/*
 * Shows one workout plan and serves as the view for WorkoutDetailPresenter, which calls back
 * through the WorkoutDetailView methods. onCreate binds the views, injects the presenter and image
 * loader, and hooks the add button to presenter.startWorkout. It then sets itself as the
 * presenter's view and tracking source before subscribing to the detail observable, and onDestroy
 * clears the presenter's subscriptions. The plan definition id and the date come from the extras
 * that createIntent writes, with 0 and today as fallbacks.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.imageloader.CustomTarget;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.model.WorkoutDetailQueries;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.TrackDetailScreenAction;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.SetHeaderColorAction;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.AddPlanAndOpenAction;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a workout plan: its cover, name and exercises, and lets the user add it to the diary or
 * the calendar.
 */
public class WorkoutDetailActivity extends BaseActivity implements WorkoutDetailView, ScreenTracker.ScreenTrackerListener {
    /**
     * These keys are written by createIntent and read back by getPlanDefinitionId and getDate.
     * Changing one side alone breaks the lookup.
     */
    private static final String EXTRA_WORKOUT_ID = "workout_id";
    private static final String EXTRA_DATE = "date";

    /**
     * Package-private so the members injector can set it; it stays null until injection runs in
     * onCreate.
     */
    WorkoutDetailPresenter presenter;
    ImageLoader imageLoader;

    private Toolbar toolbar;
    private ImageView cover;
    private TextView title;
    private TextView lockedMessage;
    private LinearLayout exercises;
    private View addButton;
    private View loading;

    /**
     * anchor must be non-null, because its millis value is what gets stored in a long extra.
     */
    public static Intent createIntent(Context context, long workoutId, CalendarDate anchor) {
        return new Intent(context, WorkoutDetailActivity.class)
                .putExtra(EXTRA_WORKOUT_ID, workoutId)
                .putExtra(EXTRA_DATE, anchor.getMillis());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_detail);
        // Injection has to run before presenter is touched below, since presenter is null until
        // then.
        ActivityInjector.from(this).inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        cover = (ImageView) findViewById(R.id.workout_cover);
        title = (TextView) findViewById(R.id.workout_title);
        lockedMessage = (TextView) findViewById(R.id.workout_locked_message);
        exercises = (LinearLayout) findViewById(R.id.workout_exercises);
        addButton = findViewById(R.id.workout_add);
        loading = findViewById(R.id.workout_loading);
        setSupportActionBar(toolbar);
        setupToolbar(toolbar);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startWorkout();
            }
        });

        // view and source are set before subscribing because TrackDetailScreenAction reads
        // presenter.source, and other presenter actions read presenter.view, once values arrive.
        presenter.view = this;
        presenter.source = this;
        // Each detail emission tracks the screen, and errors go to ErrorLogger. The subscription
        // is kept in presenter.subscriptions so onDestroy can cancel it.
        presenter.subscriptions.add(presenter.buildDetailObservable()
                .subscribe(new TrackDetailScreenAction(presenter), new ErrorLogger()));
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy unsubscribes pending work, so no callback reaches the
        // views of a destroyed activity.
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void showExercises(List exercises) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Removing the old rows first makes a repeated call replace the list instead of appending
        // to it.
        this.exercises.removeAllViews();
        for (Object exercise : exercises) {
            // Each item must be a WorkoutDetailQueries.Exercise. Inflating with attachToRoot false
            // gives the row the container's layout params, and addView then attaches it. The
            // loading view is hidden even for an empty list.
            TextView row = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, this.exercises, false);
            row.setText(((WorkoutDetailQueries.Exercise) exercise).name);
            this.exercises.addView(row);
        }
        loading.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String name) {
        title.setText(name);
    }

    @Override
    public void setCoverImage(String url) {
        // A null url leaves the default cover and the toolbar color unchanged.
        if (url == null) {
            return;
        }
        imageLoader.load(url).into(new CustomTarget() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                cover.setImageBitmap(bitmap);
                // Palette.generate() runs synchronously on the loaded bitmap. SetHeaderColorAction
                // then passes the palette's dark muted color to setHeaderColor, which paints the
                // toolbar.
                new SetHeaderColorAction(presenter).call(Palette.from(bitmap).generate());
            }
        });
    }

    @Override
    public void showLockedState() {
        // A disabled add button can no longer reach presenter.startWorkout, and the cover is drawn
        // at half opacity.
        addButton.setEnabled(false);
        cover.setAlpha(0.5f);
    }

    @Override
    public void showLockedMessage() {
        lockedMessage.setVisibility(View.VISIBLE);
    }

    /** Pro users may edit the plan. */
    @Override
    public void showProFeatures() {
        View edit = findViewById(R.id.workout_edit);
        edit.setVisibility(View.VISIBLE);
        // Each call installs a fresh listener, replacing any earlier one. The editor opens for the
        // id taken from the intent.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.navigator.openWorkoutEditor(getPlanDefinitionId());
            }
        });
    }

    @Override
    public long getPlanDefinitionId() {
        // Returns 0 when the intent has no workout id extra.
        return getIntent().getLongExtra(EXTRA_WORKOUT_ID, 0);
    }

    /** Asks where to go once the plan is added: index 0 opens the calendar, 1 the diary. */
    @Override
    public void showStartWorkout(Long planId, int dayCount, int activityCount) {
        // One action serves each dialog. It blocks until the plan is added and then navigates.
        final AddPlanAndOpenAction destinationChosen = new AddPlanAndOpenAction(presenter);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.workout_detail_start, dayCount, activityCount))
                .setItems(R.array.workout_detail_destinations, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is autoboxed to Integer, the type AddPlanAndOpenAction casts its
                        // argument to. The order of R.array.workout_detail_destinations therefore
                        // decides where each item leads.
                        destinationChosen.call(which);
                    }
                })
                .show();
    }

    @Override
    public void setHeaderColor(int color) {
        toolbar.setBackgroundColor(color);
    }

    @Override
    public CalendarDate getDate() {
        // The date is read from the intent on every call and falls back to today when the extra is
        // absent.
        return CalendarDate.fromMillis(getIntent().getLongExtra(EXTRA_DATE, CalendarDate.today().getMillis()));
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        // A new empty list is returned each time, so this screen gives ScreenTracker no tooltips.
        return new ArrayList<>();
    }
}
