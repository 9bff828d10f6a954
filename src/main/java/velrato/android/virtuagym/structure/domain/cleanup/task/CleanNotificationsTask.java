/*
 * Empties table notification with a null condition and hands the count of deleted rows to done.
 */
package velrato.android.virtuagym.structure.domain.cleanup.task;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the notifications (table notification).
 */
public final class CleanNotificationsTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        // A null condition here puts no filter on the rows, as CleanAchievementsTask does too.
        done(subscriber, deleteRows("notification", null));
    }
}
