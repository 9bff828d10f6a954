/*
 * Removes every stored setting whose key begins with usersettings., then emits the number removed
 * (zero when none match) and completes.
 */
package velrato.android.common.structure.domain.cleanup.task.account;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the user's settings (usersettings.*).
 */
public final class CleanAccountSettingsTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        done(subscriber, removeSettings("usersettings."));
    }
}
