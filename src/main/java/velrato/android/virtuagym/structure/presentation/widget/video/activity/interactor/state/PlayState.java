/*
 * Starts the video and clears the loading and pro-only indicators first.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.state;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoContract;

public final class PlayState implements PlaybackState {

    @Override
    public void apply(ActivityVideoContract view, ActivityInfo info) {
        view.hideLoader();
        // The pro badge is hidden even for videos that need pro, once playback starts.
        view.hideProOnly();
        view.playVideo();
    }
}
