package velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.state;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoContract;

/**
 * How the video widget looks in one step of playback.
 */
public interface PlaybackState {

    void apply(ActivityVideoContract view, ActivityInfo info);
}
