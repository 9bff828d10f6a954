package velrato.android.virtuagym.structure.domain.cleanup.task.plan;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the workout plans the user follows (table plan_instance).
 */
public final class CleanPlanInstancesTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        done(subscriber, deleteRows("plan_instance", null));
    }
}
