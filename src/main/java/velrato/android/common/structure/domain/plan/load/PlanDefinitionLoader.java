/*
 * Turns a WorkoutPlan into an Observable that loads the plan's definition and then emits that same
 * plan, so it can sit in an Rx chain such as flatMap. Each loader builds its own app component in
 * the constructor to get a PlanDefinitionUseCase. call() wraps the plan in a one-element list,
 * passes the list to loadDefinitions, and maps every emission back to the plan.
 */
package velrato.android.common.structure.domain.plan.load;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.app.component.DaggerAppComponent;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionUseCase;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;

import java.util.Arrays;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads the definition of a {@link WorkoutPlan} and emits the plan itself.
 */
public final class PlanDefinitionLoader implements Func1<WorkoutPlan, Observable<WorkoutPlan>> {

    @Inject PlanDefinitionUseCase useCase;

    @Override
    public Observable<WorkoutPlan> call(WorkoutPlan planDefinition) {
        // The plan is emitted once for each item that loadDefinitions emits. If that Observable
        // completes without items, nothing is emitted, and its errors pass through unchanged.
        return useCase
                .loadDefinitions(Arrays.asList(planDefinition))
                .map(new ConstantPlanFunc(planDefinition));
    }

    /**
     * Ignores the emitted value and returns the plan it was created with.
     */
    private final class ConstantPlanFunc implements Func1<Object, WorkoutPlan> {

        private WorkoutPlan planDefinition;

        @Override public WorkoutPlan call(Object result) {
            return planDefinition;
        }

        public ConstantPlanFunc(WorkoutPlan planDefinition){
            this.planDefinition = planDefinition;
        }
    }

    public PlanDefinitionLoader() {
        DaggerAppComponent
                .builder()
                .app(App.INSTANCE)
                .build()
                .inject(this);
    }
}
