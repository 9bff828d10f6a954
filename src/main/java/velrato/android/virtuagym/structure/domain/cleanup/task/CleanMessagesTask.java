/*
 * Removes only the social updates that came from messages, so every other row of socialupdate
 * stays.
 */
package velrato.android.virtuagym.structure.domain.cleanup.task;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the messages kept as social updates.
 */
public final class CleanMessagesTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        // The value "1" is bound to the placeholder, and the count deleteRows returns goes to
        // done.
        done(subscriber, deleteRows("socialupdate", "derived_from_message = ?", "1"));
    }
}
