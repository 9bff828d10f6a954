package velrato.android.virtuagym.structure.domain.cleanup.task.workout;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the planned workout sessions: the activities not done yet.
 */
public final class CleanWorkoutSessionsTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        done(subscriber, deleteRows("actinst", "done = ? OR done IS NULL", "0"));
    }
}
