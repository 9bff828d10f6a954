/*
 * Declares the calls a presenter makes on the activity video widget: control mode, play button,
 * still image, loader, overlay, pro-only notice, errors and playback. It also reads back the
 * player's state through getDuration and isVideoPlaying.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.view;

import android.net.Uri;

/**
 * The activity video widget as its presenter and the playback states drive it.
 */
public interface ActivityVideoContract {

    void showRepsControls();

    void showTimerControls();

    void setVideoUri(Uri videoUri);

    int getDuration();

    void showPlayButton();

    void hidePlayButton();

    void fadeInPlayButton();

    void fadeOutPlayButton();

    void loadStillImage(String url);

    void showProDialog();

    boolean isVideoPlaying();

    void playVideo();

    void restartVideo();

    void pauseVideo();

    void showLoader();

    void hideLoader();

    void showNetworkError();

    void showOverlay();

    void hideOverlay();

    void showStill();

    void fadeOutStill();

    void hideStill();

    void showProOnly();

    void hideProOnly();

    void showVideo();

    void showNoVideoError();
}
