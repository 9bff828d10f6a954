package velrato.android.common.structure.domain.db.plandefinition;

import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.common.structure.domain.plan.injection.PlanDefinitionInsert;

import java.util.List;

import rx.Observable;

/**
 * Makes the definitions of workout plans known locally.
 */
public final class PlanDefinitionUseCase {

    /** Stores the plans' definitions; emits how many were stored. */
    public Observable<Integer> loadDefinitions(List<WorkoutPlan> plans) {
        return new PlanDefinitionInsert(plans).execute();
    }
}
