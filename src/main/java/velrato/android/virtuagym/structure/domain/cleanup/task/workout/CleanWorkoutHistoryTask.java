/*
 * Deletes only the actinst rows whose done is 1, leaving those with 0 or NULL to
 * CleanWorkoutSessionsTask.
 */
package velrato.android.virtuagym.structure.domain.cleanup.task.workout;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the workout history: the activities done.
 */
public final class CleanWorkoutHistoryTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        // The count deleteRows returns goes to done.
        done(subscriber, deleteRows("actinst", "done = ?", "1"));
    }
}
