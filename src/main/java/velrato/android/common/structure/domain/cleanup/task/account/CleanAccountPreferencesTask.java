package velrato.android.common.structure.domain.cleanup.task.account;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the account's choices: its primary club, the selected coach client and the club's feature switches.
 */
public final class CleanAccountPreferencesTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        done(subscriber, removeSettings("primary_club.", "selected_coach_client.", "feature."));
    }
}
