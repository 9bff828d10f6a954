package velrato.android.common.structure.domain.cleanup.task.content;

import rx.Subscriber;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the cached server content: the social stream, groups, challenges and rankings, and the cache folder.
 */
public final class CleanContentCacheTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        done(subscriber, deleteRows("socialupdate", null) + deleteRows("fitgroup", null) + deleteRows("challenge", null)
                + deleteRows("challengeranking", null) + deleteFiles(App.INSTANCE.getCacheDir()));
    }
}
