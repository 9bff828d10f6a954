/*
 * Drives the workout detail screen by loading a plan definition, its exercises and the workout
 * plan, then pushing exercises, title, cover image, lock state and pro features to the view.
 * Dependencies are assigned to fields after the no-argument constructor runs. The view and
 * repository must be set before loadWorkoutDetail runs, because buildDetailObservable reads both
 * at once. The exercise query and plan lookup are zipped on the io scheduler, and that result is
 * zipped with the workout plan so that view updates run on the main thread. Subscriptions are
 * gathered in one CompositeSubscription.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import android.text.TextUtils;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.observable.ErrorLoggingSubscriber;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.interactor.PlanInteractor;
import velrato.android.common.structure.domain.interactor.WorkoutDataInteractor;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.model.WorkoutDetailQueries;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.model.WorkoutDetailRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public final class WorkoutDetailPresenter {
    AnalyticsTracker eventBus;
    UserProfile2 userSession;

    public WorkoutDetailView view;
    public ErrorLogger resultSubscriber;

    public ScreenTracker.ScreenTrackerListener source;

    public WorkoutDataInteractor interactor;
    public PlanInteractor dataProvider;
    public ScreenTracker tracker;
    public SyncEvents syncManager;
    public WorkoutDetailRepository repository;
    public Navigator navigator;
    public Preferences resources;
    public Preferences preferences;
    /**
     * Created once in the constructor and never replaced, so every load started through
     * loadWorkoutDetail can be unsubscribed together through this one object.
     */
    public rx.subscriptions.CompositeSubscription subscriptions;

    public WorkoutDetailPresenter() {
        subscriptions = new rx.subscriptions.CompositeSubscription();
        resultSubscriber = new ErrorLogger();
    }

    /**
     * Each call builds a fresh observable and adds another subscription, so calling it twice runs
     * the query and the view updates twice.
     */
    public final void loadWorkoutDetail() {
        subscriptions.add(buildDetailObservable().subscribe(new ErrorLoggingSubscriber()));
    }

    public final Observable buildDetailObservable() {
        // Called once per zipped pair. The first argument is the output of ExercisesCombiner,
        // which is cast to List, and the second is the WorkoutPlan. It only updates the view, and
        // its returned true carries no data.
        rx.functions.Func2 combiner = new rx.functions.Func2() {
            @Override
            public final Object call(Object localObj1, Object externalObj2) {
                List exercises = (List) localObj1;
                WorkoutPlan workoutDefinition = (WorkoutPlan) externalObj2;

                view.showExercises(exercises);

                // Concatenating with an empty string turns a null name into the text null, so the
                // log call never receives null.
                CrashReporter.logMessage(workoutDefinition.name + "");
                view.setTitle(workoutDefinition.name);

                String coverImageUrl;
                // TextUtils.isEmpty is true for both null and "", so either case sends a null URL
                // to setCoverImage. Any other value is passed to buildImageUrl together with the
                // plan/cover/hd path.
                if (!TextUtils.isEmpty(workoutDefinition.coverImage)) {
                    coverImageUrl = Virtuagym.buildImageUrl("plan/cover/hd", workoutDefinition.coverImage);

                } else {
                    coverImageUrl = null;
                }
                view.setCoverImage(coverImageUrl);

                // A locked plan without a coach is shown as locked.
                boolean isWorkoutLocked = workoutDefinition.isLocked && workoutDefinition.coachId == null;

                // For example, isLocked true with coachId 7 is not shown as locked, while isLocked
                // true with coachId null calls both lock methods.
                if (isWorkoutLocked) {
                    view.showLockedState();
                    view.showLockedMessage();
                }

                // Checked independently of the lock state, so a locked plan can still show pro
                // features.
                if (userSession.isPro()) {
                    view.showProFeatures();
                }

                return true;
            }
        };

        // Fetch workout and exercises.
        long planDefinitionId = view.getPlanDefinitionId();
        // The local copy shadows the field, so the rest of the method reads one repository
        // reference even if the field is reassigned meanwhile.
        WorkoutDetailRepository repository = this.repository;
        // The plan definition is looked up by the same local id that later filters the exercise
        // query.
        Observable planDefinitionObservable = repository.planDefinitionRepository.findByLocalId(planDefinitionId);
        WorkoutDetailQueries queries = repository.queries;
        String joinCondition = WorkoutDetailQueries.actInstColumn("actdefid") + " = "
                + WorkoutDetailQueries.activityDefColumn("actdefid");
        // Non-deleted exercises of the plan definition, ordered by day and position.
        QueryBuilder.Query query = new QueryBuilder()
                .select(new String[]{WorkoutDetailQueries.actInstColumn("_id"),
                        WorkoutDetailQueries.actInstColumn("actinstid"),
                        WorkoutDetailQueries.actInstColumn("set_type"),
                        WorkoutDetailQueries.actInstColumn("seconds_in_sets"),
                        WorkoutDetailQueries.actInstColumn("reps"),
                        WorkoutDetailQueries.actInstColumn("weights"),
                        WorkoutDetailQueries.actInstColumn("duration"),
                        WorkoutDetailQueries.actInstColumn("kcal"),
                        WorkoutDetailQueries.actInstColumn("dayid"),
                        WorkoutDetailQueries.activityDefColumn("name"),
                        WorkoutDetailQueries.activityDefColumn("actdefid"),
                        WorkoutDetailQueries.activityDefColumn("thumbnail"),
                        WorkoutDetailQueries.activityDefColumn("pro"),
                        WorkoutDetailQueries.activityDefColumn("activitytype")})
                .from("actinst", "activitydef").condition("WHERE", joinCondition)
                .condition("AND", WorkoutDetailQueries.actInstColumn("plan_definition_local_id"))
                .isEqualTo(Long.valueOf(planDefinitionId))
                .condition("AND", WorkoutDetailQueries.actInstColumn("timestamp")).isNotNull()
                .condition("AND", WorkoutDetailQueries.actInstColumn("deleted"))
                .isEqualTo(Integer.valueOf(0))
                .orderBy(WorkoutDetailQueries.actInstColumn("dayid") + " ASC",
                        WorkoutDetailQueries.actInstColumn("ord") + " ASC").build();
        // Each row of the query result is mapped through the repository's cursor mapper, and the
        // mapped rows are collected into a list.
        Observable exercisesObservable = new ParameterizedQuery(query).execute()
                .map(new CursorListMapper(queries.cursorMapper));
        // The workout plan is fetched separately by the same id and joins only at the outer zip.
        Observable workoutObservable = repository.getWorkoutPlan(planDefinitionId);
        // Zip waits for one item from every source before calling its function. If the plan
        // definition, exercises or workout plan never emits, the view is never updated, and the
        // shortest source limits how many updates happen. The inner zip subscribes on io and hands
        // its result to the main thread, where the combiner touches the view.
        return Observable.zip(Observable.zip(planDefinitionObservable, exercisesObservable, repository.new ExercisesCombiner())
                        .subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()),
                        workoutObservable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()), combiner)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Reads repository.plan directly, so the plan must already be set on the repository before
     * this runs.
     */
    public final void startWorkout() {
        WorkoutPlan plan = repository.plan;
        view.showStartWorkout(plan.id, plan.dayCount, plan.activityCount);
    }
}
