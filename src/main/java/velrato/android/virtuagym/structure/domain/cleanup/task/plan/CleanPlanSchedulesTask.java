package velrato.android.virtuagym.structure.domain.cleanup.task.plan;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the activities that followed plans put in the diary.
 */
public final class CleanPlanSchedulesTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        done(subscriber, deleteRows("actinst", "planinstid IS NOT NULL OR planinst_local_id IS NOT NULL"));
    }
}
