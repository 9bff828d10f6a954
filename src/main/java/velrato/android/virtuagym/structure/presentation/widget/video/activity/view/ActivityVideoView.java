/*
 * Custom RelativeLayout that shows the video for an ActivityInfo together with a still image, an
 * overlay, a play/pause button, a loader and a pro-only marker, and acts as the view half of a
 * VideoPlaybackPresenter. Construction inflates the layout, binds the widgets, installs click and
 * media-player listeners, then injects dependencies and points presenter.view back at this
 * instance. Taps and player callbacks call into the presenter, which drives the display through
 * the ActivityVideoContract methods here. bindBusEvents connects player and workout-data events
 * after construction, and releasePresenter pauses playback and clears those subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.io.File;

import javax.inject.Inject;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.dialog.confirm.ConfirmDialog;
import velrato.android.common.ui.dialog.base.BaseDialog.ConfirmDialogListener;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.player.PlayerEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.VideoPlaybackPresenter;
import velrato.android.virtuagym.ui.widgets.HackedVideoView;

public class ActivityVideoView extends RelativeLayout implements ActivityVideoContract {

    /**
     * Assigned by ButterKnife.inject inside initView; they stay null until the layout has been
     * inflated and bound.
     */
    @InjectView(R.id.videoframe) View mVideoFrame;
    @InjectView(R.id.overlay) View mOverlay;
    @InjectView(R.id.still) ImageView mStill;
    @InjectView(R.id.video) HackedVideoView mVideo;
    @InjectView(R.id.button_start_pause) ImageView mPlayPauseButton;
    @InjectView(R.id.loader) ProgressBar mLoader;
    @InjectView(R.id.pro_only) View mProOnly;

    /**
     * Set only when not in edit mode, so in the layout editor these three fields remain null.
     */
    @Inject
    DialogFactory proDialog;
    @Inject
    ImageLoader imageLoader;
    @Inject
    public VideoPlaybackPresenter presenter;

    /**
     * Both constructors end in initView, so every instance inflates and wires its own layout
     * immediately.
     */
    public ActivityVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActivityVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Every subscription goes into presenter.subscriptions so releasePresenter can act on all of
     * them together. Calling this twice adds each subscription a second time.
     */
    public void bindBusEvents() {
        presenter.subscriptions.add(PlayerEvents.subscribeToStart(new VideoPlaybackPresenter.StartAction<>(presenter)));
        presenter.subscriptions.add(PlayerEvents.subscribeToPause(new VideoPlaybackPresenter.PauseAction<>(presenter)));
        presenter.subscriptions.add(PlayerEvents.subscribeToResume(new VideoPlaybackPresenter.ResumeAction<>(presenter)));
        // Cardio and strength data events are collected in the same subscription list as the
        // player events, so releasePresenter clears them all together.
        presenter.subscriptions.add(CardioDataEvents.subscribe(new VideoPlaybackPresenter.CardioDataAction<>(presenter)));
        presenter.subscriptions.add(StrengthDataEvents.subscribe(new VideoPlaybackPresenter.StrengthDataAction<>(presenter)));
    }

    /**
     * Playback is paused before mSubscriptions.clear() is called.
     */
    public void releasePresenter() {
        presenter.pause();
        presenter.subscriptions.clear();
    }

    public void playActivityInfo(ActivityInfo activityInfo) {
        presenter.log("onPlayActivityInfo");
        // Passes true as the second argument, the same value the frame click uses when nothing is
        // prepared yet.
        presenter.preparePlayback(activityInfo, true);
    }

    private void initView() {
        // With a null root, the inflated layout's own layout_ attributes are not turned into
        // LayoutParams, so addView gives it this RelativeLayout's default parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_activity_video_view, null, false);
        addView(view);
        // Binding must follow inflation because the generated injector searches the inflated view
        // for each id.
        ButterKnife.inject(this, view);

        // Decision order on tap: a playing video pauses. Without access, the pro dialog opens. A
        // prepared player just plays. Otherwise the video is downloaded or prepared first, so a
        // second tap after preparation skips straight to play.
        mVideoFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.log("onVideoFrameClicked");
                if (presenter.view.isVideoPlaying()) {
                    presenter.pause();
                } else {
                    presenter.log("playVideo");
                    if (!presenter.canPlayVideo()) {
                        presenter.view.showProDialog();
                    } else if (presenter.isPrepared) {
                        presenter.play();
                    } else {
                        // An offline video that is not in the files dir yet has to be downloaded first
                        boolean needsDownload;
                        if (presenter.activityInfo.hasOfflineVideo()) {
                            File filesDir = presenter.context.getFilesDir();
                            String videoFileName = presenter.activityInfo.definition.videoFileName;
                            needsDownload = !new File(filesDir, videoFileName).exists();
                        } else {
                            // Without an offline video there is no local file to look for, so
                            // playback is prepared directly.
                            needsDownload = false;
                        }
                        if (needsDownload) {
                            presenter.downloadVideo(true);
                        } else {
                            presenter.preparePlayback(presenter.activityInfo, true);
                        }
                    }
                }
            }
        });

        mVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set here and again when rendering starts, so the clip repeats until
                // paused.
                mp.setLooping(true);
                presenter.log("onVideoPrepared");
                // Setting this flag lets later taps call play directly instead of preparing again.
                presenter.isPrepared = true;
                // Auto play only starts if the user has access. Otherwise the prepared video waits
                // behind the still and the play button.
                if (presenter.autoPlay && presenter.canPlayVideo()) {
                    presenter.play();
                } else {
                    presenter.resetPlayer();
                }
            }
        });

        mVideo.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Only the first-frame event is handled; returning false leaves every other info
                // code to default handling.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mp.setLooping(true);
                    presenter.log("onVideoRenderingStarted");
                    // Auto-started playback fades the still out over 200 ms, while user-started
                    // playback removes it at once; the overlay fades in both cases.
                    if (presenter.autoPlay) {
                        presenter.view.fadeOutStill();
                    } else {
                        presenter.view.hideStill();
                    }
                    presenter.view.hideOverlay();
                    return true;
                }
                return false;
            }
        });

        // In the layout editor injection is skipped, so the listeners above never get a presenter
        // there.
        if (!isInEditMode()) {
            ActivityInjector.from(this).inject(this);
            // The listeners above call presenter.view, so this has to be set before any click or
            // player callback arrives.
            presenter.view = this;
        }
    }

    @Override
    public void setVideoUri(Uri videoUri) {
        mVideo.setVideoURI(videoUri);
    }

    @Override
    public int getDuration() {
        return mVideo.getDuration();
    }

    @Override
    public void showPlayButton() {
        // Clearing the animation and restoring alpha undoes a fill-after fade from
        // fadeOutPlayButton, which would otherwise leave the button visible in layout but
        // transparent.
        mPlayPauseButton.clearAnimation();
        mPlayPauseButton.setAlpha(1f);
        mPlayPauseButton.setVisibility(VISIBLE);
    }

    @Override
    public void hidePlayButton() {
        mPlayPauseButton.setVisibility(GONE);
    }

    @Override
    public void fadeInPlayButton() {
        // Fades the button in over 200 ms and switches it to the play icon.
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(200);
        mPlayPauseButton.setVisibility(View.VISIBLE);
        mPlayPauseButton.setImageResource(R.drawable.btn_workoutplayer_play);
        mPlayPauseButton.startAnimation(fadeIn);
    }

    @Override
    public void fadeOutPlayButton() {
        // The button stays opaque for 200 ms, fades over the next 200 ms, and fillAfter holds it
        // at alpha 0 while its visibility remains VISIBLE.
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setStartOffset(200);
        fadeOutAnimation.setDuration(200);
        mPlayPauseButton.setImageResource(R.drawable.btn_workoutplayer_pause_pressed);
        mPlayPauseButton.startAnimation(fadeOutAnimation);
    }

    @Override
    public void loadStillImage(String url) {
        // The default still drawable is shown until the image at url has loaded.
        imageLoader.load(url).placeholder(R.drawable.img_activity_still_default).into(mStill);
    }

    @Override
    public void showProDialog() {
        // Confirming opens the become-pro flow through presenter.preferences and dismisses the
        // dialog; cancelling just cancels it.
        ConfirmDialog dialog = proDialog.createConfirmDialog(R.string.become_pro_become_pro, R.string.dialog_animations_pro);
        dialog.setListener(new ConfirmDialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                presenter.preferences.openBecomePro();
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public boolean isVideoPlaying() {
        return mVideo.isPlaying();
    }

    @Override
    public void playVideo() {
        mVideo.start();
    }

    @Override
    public void restartVideo() {
        // Seeking to 0 before start makes playback begin from the first frame rather than the
        // paused position.
        mVideo.seekTo(0);
        mVideo.start();
    }

    @Override
    public void pauseVideo() {
        mVideo.pause();
    }

    @Override
    public void showLoader() {
        mLoader.setVisibility(ProgressBar.VISIBLE);
    }

    @Override
    public void hideLoader() {
        mLoader.setVisibility(ProgressBar.GONE);
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.signuplogin_error_network_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showOverlay() {
        // hideOverlay leaves the overlay VISIBLE but held at alpha 0, so the animation must be
        // cleared here or the overlay stays invisible.
        mOverlay.clearAnimation();
        mOverlay.setVisibility(VISIBLE);
    }

    @Override
    public void hideOverlay() {
        fadeOut(mOverlay);
    }

    @Override
    public void showStill() {
        // Clearing the animation is needed for the same reason as in showOverlay, since
        // fadeOutStill leaves the still transparent but VISIBLE.
        mStill.clearAnimation();
        mStill.setVisibility(VISIBLE);
    }

    @Override
    public void fadeOutStill() {
        fadeOut(mStill);
    }

    @Override
    public void hideStill() {
        // Removes the still from layout immediately, without the fade fadeOutStill uses.
        mStill.setVisibility(GONE);
    }

    /**
     * Only alpha is animated and held at 0 by fillAfter; visibility is never changed, so the
     * matching show method has to clear the animation.
     */
    private static void fadeOut(View view) {
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(200);
        view.startAnimation(fadeOutAnimation);
    }

    @Override
    public void showProOnly() {
        mProOnly.setVisibility(VISIBLE);
    }

    @Override
    public void hideProOnly() {
        mProOnly.setVisibility(GONE);
    }

    @Override
    public void showRepsControls() {
        // For reps the pause icon stays fully shown, whereas showTimerControls fades the button
        // away after a 200 ms delay.
        mPlayPauseButton.setImageResource(R.drawable.btn_workoutplayer_pause_pressed);
        showPlayButton();
    }

    @Override
    public void showTimerControls() {
        fadeOutPlayButton();
    }

    @Override
    public void showVideo() {
        // Only turns the video visible; playback starts separately through playVideo or
        // restartVideo.
        mVideo.setVisibility(VISIBLE);
    }

    @Override
    public void showNoVideoError() {
        // Short toast, unlike the long toast used for network errors.
        Toast.makeText(getContext(), R.string.novideo, Toast.LENGTH_SHORT).show();
    }
}
