package velrato.android.common.structure.domain.cleanup.task.account;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the account's data: the user's profile settings (profile.*, with the user id and credentials, so nobody is signed in) and body metrics.
 */
public final class CleanAccountDataTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        done(subscriber, removeSettings("profile.") + deleteRows("bodymetrics", null));
    }
}
