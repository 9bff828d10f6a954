package velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.state;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoContract;

/**
 * Back to the still with the play button; the pro badge marks a video that needs PRO.
 */
public final class ResetState implements PlaybackState {

    @Override
    public void apply(ActivityVideoContract view, ActivityInfo info) {
        view.pauseVideo();
        view.hideLoader();
        view.showStill();
        view.showOverlay();
        view.showPlayButton();
        if (info.requiresPro()) {
            view.showProOnly();
        } else {
            view.hideProOnly();
        }
    }
}
