package velrato.android.common.structure.domain.cleanup.task.content;

import rx.Subscriber;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the app's files, such as the downloaded exercise videos.
 */
public final class CleanContentFilesTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        done(subscriber, deleteFiles(App.INSTANCE.getFilesDir()));
    }
}
