package velrato.android.virtuagym.structure.domain.cleanup.task.workout;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the personal workout records. The device keeps none (RecordSync stores none), so there is nothing to delete.
 */
public final class CleanWorkoutRecordsTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        done(subscriber, 0L);
    }
}
