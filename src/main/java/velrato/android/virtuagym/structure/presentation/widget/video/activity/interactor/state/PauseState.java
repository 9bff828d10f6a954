/*
 * Pauses the video and leaves every other control as it is.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.state;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoContract;

public final class PauseState implements PlaybackState {

    @Override
    public void apply(ActivityVideoContract view, ActivityInfo info) {
        // The loader, overlay and pro badge are not changed here.
        view.pauseVideo();
    }
}
