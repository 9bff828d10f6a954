/*
 * Empties table clubevent with a null condition and hands the count deleteRows returns to done.
 */
package velrato.android.virtuagym.structure.domain.cleanup.task.club.event;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the club events (table clubevent).
 */
public final class CleanClubEventsTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        // No sync time is cleared here, unlike CleanAchievementsTask.
        done(subscriber, deleteRows("clubevent", null));
    }
}
