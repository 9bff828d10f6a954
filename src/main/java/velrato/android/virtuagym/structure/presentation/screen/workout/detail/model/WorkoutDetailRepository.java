package velrato.android.virtuagym.structure.presentation.screen.workout.detail.model;

import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionRepository;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Func2;

/**
 * The plan the detail screen shows and where it comes from. plan is set once the plan definition
 * and its exercises are loaded.
 */
public final class WorkoutDetailRepository {
    public PlanDefinitionRepository planDefinitionRepository;
    public WorkoutDetailQueries queries;
    public WorkoutPlan plan;

    public Observable<WorkoutPlan> getWorkoutPlan(long planDefinitionId) {
        return planDefinitionRepository.findByLocalId(planDefinitionId);
    }

    /**
     * Counts the exercises of the plan definition and the days they fall on, keeps the definition
     * as the shown plan and passes the exercises on.
     */
    public final class ExercisesCombiner implements Func2<WorkoutPlan, List<WorkoutDetailQueries.Exercise>, List<WorkoutDetailQueries.Exercise>> {
        @Override
        public List<WorkoutDetailQueries.Exercise> call(WorkoutPlan definition, List<WorkoutDetailQueries.Exercise> exercises) {
            Set<Long> days = new HashSet<>();
            for (WorkoutDetailQueries.Exercise exercise : exercises) {
                days.add(exercise.dayId);
            }
            definition.activityCount = exercises.size();
            definition.dayCount = days.size();
            plan = definition;
            return exercises;
        }
    }
}
