/*
 * Switches the widget to its loading look while the file is fetched.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.state;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoContract;

/**
 * The loader turns while the video file downloads.
 */
public final class DownloadState implements PlaybackState {

    @Override
    public void apply(ActivityVideoContract view, ActivityInfo info) {
        // The play button is hidden so it cannot be tapped again during the download.
        view.hidePlayButton();
        view.showLoader();
    }
}
