package velrato.android.virtuagym.structure.domain.cleanup.task.workout;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes every workout activity of the diary (table actinst).
 */
public final class CleanWorkoutsTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        done(subscriber, deleteRows("actinst", null));
    }
}
