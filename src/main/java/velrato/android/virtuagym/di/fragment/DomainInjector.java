package velrato.android.virtuagym.di.fragment;

import velrato.android.virtuagym.structure.domain.db.table.activity.record.ActivitySummary;
import velrato.android.virtuagym.structure.domain.db.table.activity.record.ExerciseRecord;
import velrato.android.virtuagym.structure.domain.db.table.activity.record.WorkoutRecord;
import velrato.android.virtuagym.structure.domain.db.notification.operation.NotificationInserter;
import velrato.android.virtuagym.structure.domain.db.table.plan.record.PlanRecord;
import velrato.android.virtuagym.structure.domain.db.user.record.UserRecord;
import velrato.android.virtuagym.structure.domain.model.record.ClubRecord;
import velrato.android.virtuagym.structure.domain.model.record.ProfileRecord;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.model.WorkoutDetailRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailView;

/**
 * Overloads of inject() are picked by the argument's compile-time type, not its runtime class. A
 * value typed as a supertype of a listed class gets the supertype's overload, or fails to compile
 * if none is listed. The WorkoutDetail presenter, view and model sit here alongside the records,
 * so anything built for them must come from the same implementation that serves the records.
 */
public interface DomainInjector {

    /**
     * Injects the domain dependencies for the given Notification Inserter
     */
    void inject(NotificationInserter notificationInserter);

    /**
     * Injects the domain dependencies for the given Activity Summary
     */
    void inject(ActivitySummary activitySummary);

    /**
     * Injects the domain dependencies for the given Exercise Result
     */
    void inject(ExerciseRecord exerciseResult);

    /**
     * Injects the domain dependencies for the given Workout
     */
    void inject(WorkoutRecord workout);

    /**
     * Injects the domain dependencies for the given WorkoutPlan
     */
    void inject(PlanRecord workoutPlan);

    /**
     * Injects the domain dependencies for the given User
     */
    void inject(UserRecord user);

    /**
     * Injects the domain dependencies for the given Profile
     */
    void inject(ProfileRecord user);

    /**
     * Injects the domain dependencies for the given Club
     */
    void inject(ClubRecord club);

    /**
     * Injects the domain dependencies for the given Presenter
     */
    void inject(WorkoutDetailPresenter presenter);

    /**
     * Injects the domain dependencies for the given View
     */
    void inject(WorkoutDetailView view);

    /**
     * Injects the domain dependencies for the given Model
     */
    void inject(WorkoutDetailRepository model);
}
