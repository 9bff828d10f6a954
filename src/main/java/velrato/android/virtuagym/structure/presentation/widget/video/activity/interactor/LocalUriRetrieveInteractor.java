/*
 * Returns the local file Uri of an activity's video, looked up by its video file name in the app's
 * internal files directory. The lookup runs only when the Observable is subscribed, and a missing
 * file reaches the subscriber as an error instead of a Uri. context must be injected before
 * subscription.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;

/**
 * Finds the downloaded video file of an activity in the app's files; fails when it isn't there.
 */
public final class LocalUriRetrieveInteractor {

    @Inject
    public Context context;

    @Inject
    public LocalUriRetrieveInteractor() {
    }

    public Observable<Uri> retrieveUri(final ActivityInfo info) {
        // fromCallable defers the file check to subscription, on the subscribing thread, and
        // checks again on each new subscription.
        return Observable.fromCallable(new Callable<Uri>() {
            @Override
            public Uri call() throws Exception {
                File file = new File(context.getFilesDir(), info.definition.videoFileName);
                if (!file.exists()) {
                    // A thrown FileNotFoundException goes to onError; it carries the full path
                    // that was tried.
                    throw new FileNotFoundException(file.getPath());
                }
                return Uri.fromFile(file);
            }
        });
    }
}
