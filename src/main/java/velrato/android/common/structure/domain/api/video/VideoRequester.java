/*
 * Fetches an exercise video as raw bytes through HttpRequester's request and saves them to a file
 * in the app's files folder. download does its work inside an Observable, so nothing is fetched
 * until it is subscribed. read lets only a 200 response's body through.
 */
package velrato.android.common.structure.domain.api.video;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.http.HttpRequester;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

/**
 * Downloads an exercise's video from the server into the app's files, under the name the player
 * looks for (definition.videoFileName). The file is written only once the whole video came.
 */
public class VideoRequester extends HttpRequester<byte[]> {

    public Observable<Boolean> download(final ActivityDefinition definition) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws IOException {
                byte[] video = request("GET", AppConfig.urlBuilder.buildUrl("video/" + definition.videoFileName, 0), null);
                // The file is opened only after the request returns, so a failed request creates
                // no file; an existing file of that name is overwritten.
                FileOutputStream out = new FileOutputStream(new File(App.INSTANCE.getFilesDir(), definition.videoFileName));
                try {
                    out.write(video);
                } finally {
                    // Closing in finally releases the stream even when write throws; the
                    // IOException still reaches the subscriber's onError.
                    out.close();
                }
                return true;
            }
        });
    }

    @Override
    protected byte[] read(int status, byte[] body) {
        if (status != 200) {
            // Any other status, 204 included, becomes an ApiException.
            throw new ApiException(status, "HTTP " + status, null);
        }
        return body;
    }
}
