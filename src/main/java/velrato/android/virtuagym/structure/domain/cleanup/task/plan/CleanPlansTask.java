/*
 * Deletes only the plan rows whose is_custom is 1, leaving the other plans that
 * CleanPlanDefinitionsTask would also remove.
 */
package velrato.android.virtuagym.structure.domain.cleanup.task.plan;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the user's own workout plans.
 */
public final class CleanPlansTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        // The count deleteRows returns goes to done.
        done(subscriber, deleteRows("plan", "is_custom = ?", "1"));
    }
}
