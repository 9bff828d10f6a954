package velrato.android.virtuagym.structure.presentation.screen.workout.detail.model;

import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.common.structure.domain.repository.workoutplan.WorkoutPlanRepository;

import java.util.List;

import rx.Observable;
import rx.functions.Func2;

/**
 * The plan the detail screen shows and where it comes from. plan is set once the plan definition
 * and its exercises are loaded.
 */
public final class WorkoutDetailRepository {
    public WorkoutPlanRepository planDefinitionRepository;
    public WorkoutDetailQueries queries;
    public WorkoutPlan plan;

    public Observable<WorkoutPlan> getWorkoutPlan(long planDefinitionId) {
        return planDefinitionRepository.findByLocalId(planDefinitionId);
    }

    /** Keeps the plan definition as the shown plan and passes its exercises on. */
    public final class ExercisesCombiner implements Func2<WorkoutPlan, List<WorkoutDetailQueries.Exercise>, List<WorkoutDetailQueries.Exercise>> {
        @Override
        public List<WorkoutDetailQueries.Exercise> call(WorkoutPlan definition, List<WorkoutDetailQueries.Exercise> exercises) {
            plan = definition;
            return exercises;
        }
    }
}
