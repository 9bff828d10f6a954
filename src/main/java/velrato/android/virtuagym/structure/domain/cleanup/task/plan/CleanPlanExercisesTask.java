/*
 * Empties table instructions with a null condition, and the count deleteRows returns goes to done.
 */
package velrato.android.virtuagym.structure.domain.cleanup.task.plan;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the exercises' instructions (table instructions).
 */
public final class CleanPlanExercisesTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        // No sync time is cleared here, so the next sync gets no hint to load these rows again.
        done(subscriber, deleteRows("instructions", null));
    }
}
