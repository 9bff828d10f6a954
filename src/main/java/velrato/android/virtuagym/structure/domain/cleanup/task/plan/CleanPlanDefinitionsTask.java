/*
 * Empties table plan with a null condition, so the user's own plans go too, not only those
 * CleanPlansTask selects.
 */
package velrato.android.virtuagym.structure.domain.cleanup.task.plan;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the workout plan definitions (table plan).
 */
public final class CleanPlanDefinitionsTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        // The count deleteRows returns goes to done.
        done(subscriber, deleteRows("plan", null));
    }
}
