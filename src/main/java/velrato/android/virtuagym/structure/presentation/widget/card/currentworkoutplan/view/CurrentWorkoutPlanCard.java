/*
 * A dashboard card that shows the user's running workout plan. Once the base card has created its
 * content, the card injects its dependencies, binds its views and registers itself as the
 * presenter's view. loadCurrentWorkoutPlan then queries the database and hands the result to
 * ShowCurrentWorkoutPlanAction, which fills the card or switches it to its empty state. Tapping
 * the card opens the calendar at today, and the bottom action opens the workout history screen.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.navigation.PageTransition;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.FirstRowItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivity;
import velrato.android.virtuagym.structure.presentation.widget.card.base.Card;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter.CurrentWorkoutPlanPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter.ShowCurrentWorkoutPlanAction;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CurrentWorkoutPlanCard extends Card implements View.OnClickListener {

    @Inject
    CurrentWorkoutPlanPresenter presenter;
    @Inject
    ImageLoader imageLoader;

    @InjectView(R.id.current_workout_thumb)
    public ImageView mBackground;
    @InjectView(R.id.dark_background)
    public View mDarkBackground;
    @InjectView(R.id.current_workout_title)
    TextView mTitle;
    @InjectView(R.id.current_workout_duration)
    TextView mDuration;
    @InjectView(R.id.current_workout_progress)
    ProgressBar mProgressBar;
    @InjectView(R.id.current_workout_done_percentage)
    TextView mProgressText;
    @InjectView(R.id.current_workout_done_exercises)
    TextView mExercisesDone;
    @InjectView(R.id.no_content)
    public NoContentView mNoContent;
    @InjectView(R.id.workout_content)
    public RelativeLayout mWorkoutContent;

    public CurrentWorkoutPlanCard(Context context) {
        super(context);
    }

    public CurrentWorkoutPlanCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrentWorkoutPlanCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final View createContent(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.current_workout_plan_card, null);
    }

    @Override
    protected final void onContentReady() {
        // Order matters here. Injection comes first so that presenter is set, views are bound
        // next, and only then is the card handed to the presenter, because the load action writes
        // into these bound fields through presenter.view.
        ActivityInjector.from(this).inject(this);
        ButterKnife.inject(this, getRootView());
        presenter.view = this;
        setOnClickListener(this);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.training_plan);
    }

    @Override
    protected String getBottomLeftTitle() {
        return getResources().getString(R.string.card_current_workout_action);
    }


    @Override
    protected View.OnClickListener getBottomActionBarClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the history intent from the navigator's own activity and slides the new
                // screen in from the right.
                presenter.navigator.startIntentWithTransition(WorkoutHistoryActivity.createIntent(presenter.navigator.activity), PageTransition.PUSH_IN_FROM_RIGHT);
            }
        };
    }

    public void setName(String name) {
        mTitle.setText(name);
    }

    public void setDuration(String text) {
        mDuration.setText(text);
    }

    public void setImage(String path) {
        // The plan's thumbnail path becomes a full URL under the plan/cover/hd image path.
        // centerCrop then fills the background view and crops whatever overflows.
        String cover = Virtuagym.buildImageUrl("plan/cover/hd", path);
        imageLoader.load(cover).centerCrop().into(mBackground);
    }

    public void setProgressPercentage(int progress) {
        // The bar and its label show the same rounded integer, so 38 gives a bar value of 38 and
        // the text "38 %".
        mProgressBar.setProgress(progress);
        mProgressText.setText(progress + " %");
    }

    public void setExercisesDone(String exercisesDone) {
        mExercisesDone.setText(exercisesDone);
    }

    /**
     * Loads the plan instance of the current user that runs today and shows it on the card.
     */
    public final void loadCurrentWorkoutPlan() {
        // The action reads presenter.view and presenter.resources, so this method relies on
        // onContentReady having run first.
        ShowCurrentWorkoutPlanAction onLoaded = new ShowCurrentWorkoutPlanAction(presenter);
        CalendarDate now = CalendarDate.now();
        WorkoutHistoryRepository repository = presenter.interactor.repository;
        // Selects at most one plan instance of the session's user whose start date is at or before
        // now and whose end date is at or after now, taking the earliest start when several
        // overlap. The left join matches the definition by either remote or local id, so an
        // instance with no definition row still yields its dates.
        String sql = "SELECT  plan_instance.plan_inst_id, plan_definition.thumbnail, plan_definition.name,  plan_instance._id,  plan_instance.plan_inst_id,  plan_instance.start_date,  plan_instance.remote_plan_definition_id,  plan_instance.end_date FROM plan_instance AS plan_instance LEFT JOIN plan AS plan_definition ON (plan_instance.remote_plan_definition_id = plan_definition.planid OR plan_instance.local_plan_definition_id = plan_definition._id) WHERE plan_instance.user_id = "
                + repository.userSession.getUserId() + " AND plan_instance.start_date <= " + now.getTimeMillis() + " AND end_date >= " + now.getTimeMillis()
                + " ORDER BY plan_instance.start_date ASC LIMIT 1";
        QueryBuilder.Query query = new QueryBuilder().rawQuery(sql).build();
        FirstRowItemMapper cursorMapper = new FirstRowItemMapper(repository);
        // The first row is mapped to an item and expanded by ItemSummaryFunc. The query runs on a
        // background scheduler, while the action and ErrorLogger run on the main thread, where
        // touching views is allowed.
        repository.select(query).map(cursorMapper).flatMap(repository.new ItemSummaryFunc((byte) 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoaded, new ErrorLogger());

        // Restores the content views that an earlier empty result hid; if this load finds no plan,
        // the action's empty branch hides them again.
        mWorkoutContent.setVisibility(VISIBLE);
        mDarkBackground.setVisibility(VISIBLE);
        mNoContent.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Tapping anywhere on the card opens the calendar at the current date.
        presenter.navigator.openCalendar(CalendarDate.now());
    }
}
