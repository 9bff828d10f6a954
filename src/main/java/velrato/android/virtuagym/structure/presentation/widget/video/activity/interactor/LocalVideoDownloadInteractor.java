package velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor;

import javax.inject.Inject;

import velrato.android.common.structure.domain.api.video.VideoRequester;

/**
 * Downloads an activity's video into the app's files.
 */
public final class LocalVideoDownloadInteractor {

    @Inject
    public VideoRequester videoRequester;

    @Inject
    public LocalVideoDownloadInteractor() {
    }
}
