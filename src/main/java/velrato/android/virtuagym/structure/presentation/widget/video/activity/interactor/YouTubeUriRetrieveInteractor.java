/*
 * Builds the YouTube watch address of an activity's video from its id. There is no file or network
 * access, and the Observable emits one Uri and then completes.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor;

import android.net.Uri;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;

/**
 * The address of an activity's streamed video, from its YouTube id.
 */
public final class YouTubeUriRetrieveInteractor {

    @Inject
    public YouTubeUriRetrieveInteractor() {
    }

    public Observable<Uri> retrieveUri(final ActivityInfo info) {
        return Observable.fromCallable(new Callable<Uri>() {
            @Override
            public Uri call() {
                // info.definition is read at subscription, not when retrieveUri is called.
                return Uri.parse("https://www.youtube.com/watch?v=" + info.definition.youtubeId);
            }
        });
    }
}
