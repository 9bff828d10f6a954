/*
 * Drives one activity-video widget. preparePlayback shows the still image, then looks up a
 * playable URI through either the YouTube interactor or the local one. The matching callback class
 * either hands the URI to the view or falls back. A failed local lookup leads to downloadVideo
 * when a play is pending and canPlayVideo allows it. A finished download runs preparePlayback
 * again with the same activity and autoPlay flag. play and pause switch the view through
 * PlaybackState objects and broadcast the change on PlaybackEvents. The nested public Action
 * classes forward outside events to those methods or replace activityInfo.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import android.content.Context;
import android.net.Uri;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.api.video.VideoRequester;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.model.definition.strength.MeasurementType;
import velrato.android.virtuagym.structure.domain.player.PlayerEvents;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.LocalUriRetrieveInteractor;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.LocalVideoDownloadInteractor;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.YouTubeUriRetrieveInteractor;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.state.DownloadState;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.state.PauseState;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.state.PlayState;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.state.PlaybackState;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.state.ResetState;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoContract;

import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Holds mutable playback state that every method and nested callback shares. activityInfo is the
 * exercise being shown, and autoPlay and isPlayPending carry intent across the asynchronous URI
 * lookup and download. No field access is synchronized. The download result is delivered on the
 * Android main thread through observeOn.
 */
public final class VideoPlaybackPresenter {
    /**
     * These ten fields are public so that PlaybackPresenterMembersInjector can assign them
     * directly. Where a method below reads one of them, it throws if injection has not happened
     * yet.
     */
    public Context context;
    public UserProfile2 userDetails;
    public PlaybackEvents playbackEvents;
    public PlayerEvents activityRepository;
    public Navigator preferences;
    public CardioDataEvents cardioRepository;
    public StrengthDataEvents strengthRepository;
    public LocalUriRetrieveInteractor localUriRetrieveInteractor;
    public LocalVideoDownloadInteractor localVideoDownloadInteractor;
    public YouTubeUriRetrieveInteractor youTubeUriRetrieveInteractor;
    /**
     * The exercise being shown. preparePlayback, CardioDataAction and StrengthDataAction replace
     * it, and play changes it by storing the view's duration on it.
     */
    public ActivityInfo activityInfo;
    /**
     * Whether the video should start on its own once it is ready. preparePlayback and
     * downloadVideo set it, play clears it, and DownloadSuccessAction passes it back into
     * preparePlayback after a download.
     */
    public boolean autoPlay;
    /**
     * Set by PendingPlayAction and cleared by play and downloadVideo. While it is true, a failed
     * local URI lookup starts a download instead of resetting the player.
     */
    boolean isPlayPending;
    /**
     * ResumeAction reads this before resuming. preparePlayback sets it to false for each new
     * exercise.
     */
    public boolean isPrepared;
    /**
     * Every URI lookup and download subscription is added here, so unsubscribing this one
     * composite cancels all the presenter's pending work.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * The URI lookup started by the latest preparePlayback call.
     */
    private Subscription uriSubscription;
    /**
     * Must be set before any method that touches the view. Every such read throws while this is
     * still null.
     */
    public ActivityVideoContract view;

    /**
     * Sends each message to CrashReporter twice: once as given, and once raw with the class's
     * simple name as a prefix. For example, pause logs "pauseVideo" and "VideoPlaybackPresenter :
     * pauseVideo".
     */
    public final void log(String message) {
        getClass().getSimpleName();
        CrashReporter.logMessage(message);
        CrashReporter.logRawMessage(getClass().getSimpleName() + " : " + message);
    }

    /**
     * Hands the view and the current activityInfo to a PlaybackState, which decides what the view
     * shows. Both must already be set, or this throws before the state is touched.
     */
    private final void applyState(PlaybackState state) {
        ActivityVideoContract activityVideoContract = this.view;
        if (activityVideoContract == null) {
            // Each guard of this kind throws UninitializedPropertyAccessException with the quoted
            // name when the field is still null. The same pattern repeats before every use below.
            Intrinsics.throwUninitializedPropertyAccessException("mView");
        }
        ActivityInfo activityInfo = this.activityInfo;
        if (activityInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivityInfo");
        }
        state.apply(activityVideoContract, activityInfo);
    }

    /**
     * Called when no video can be shown: the activity has no video, a local URI is missing with no
     * play pending, a download fails, or a YouTube lookup fails.
     */
    public final void resetPlayer() {
        applyState(new ResetState());
    }

    /**
     * Starts preparation over for an exercise. Any earlier URI lookup is cancelled, and the result
     * of the new lookup decides between showing the video and falling back.
     */
    public final void preparePlayback(final ActivityInfo info, boolean autoPlay2) {
        log("prepareActivityInfoForPlay");
        this.autoPlay = autoPlay2;
        // Any prepared state belongs to the previous exercise. ResumeAction will not call play
        // while this is false.
        this.isPrepared = false;
        this.activityInfo = info;
        ActivityVideoContract activityVideoContract = this.view;
        if (activityVideoContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
        }
        ActivityInfo activityInfo = this.activityInfo;
        if (activityInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivityInfo");
        }
        // The still image is shown before the lookup starts, so the widget has an image while the
        // URI resolves. The still also stays in place when there is no video.
        String stillUrl = activityInfo.getStillUrl();
        Intrinsics.checkExpressionValueIsNotNull(stillUrl, "mActivityInfo.stillUrl");
        activityVideoContract.loadStillImage(stillUrl);
        ActivityVideoContract activityVideoContract2 = this.view;
        if (activityVideoContract2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
        }
        activityVideoContract2.showStill();
        // Only the latest lookup may answer. CompositeSubscription.remove also unsubscribes, so a
        // late result for the previous exercise cannot set its URI on this one.
        if (this.uriSubscription != null) {
            this.subscriptions.remove(this.uriSubscription);
            this.uriSubscription = null;
        }
        // Activities without a video skip the lookup and drop to resetPlayer at the end.
        if (info.hasVideo()) {
            rx.subscriptions.CompositeSubscription compositeSubscription = this.subscriptions;
            log("getVideoUri");
            Subscription subscription;
            // YouTube lookups show a loader, and on failure they always reset and show
            // showNoVideoError. Local lookups show no loader, and on failure they may fall back to
            // a download.
            if (info.isYouTubeVideo()) {
                ActivityVideoContract activityVideoContract3 = this.view;
                if (activityVideoContract3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                }
                activityVideoContract3.showLoader();
                log("getYouTubeUri");
                YouTubeUriRetrieveInteractor youTubeUriRetrieveInteractor2 = this.youTubeUriRetrieveInteractor;
                if (youTubeUriRetrieveInteractor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mYouTubeUriRetrieveInteractor");
                }
                ActivityInfo activityInfo2 = this.activityInfo;
                if (activityInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivityInfo");
                }
                // Success and failure go to separate callback objects, and each one calls back
                // into this presenter.
                subscription = youTubeUriRetrieveInteractor2.retrieveUri(activityInfo2).subscribe(new YouTubeUriRetrievedAction(this), new YouTubeUriNotRetrievedAction(this));
                Intrinsics.checkExpressionValueIsNotNull(subscription, "mYouTubeUriRetrieveInter\u2026otRetrieved() }\n        )");
            } else {
                log("getLocalVideoUri");
                LocalUriRetrieveInteractor localUriRetrieveInteractor2 = this.localUriRetrieveInteractor;
                if (localUriRetrieveInteractor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLocalUriRetrieveInteractor");
                }
                ActivityInfo activityInfo3 = this.activityInfo;
                if (activityInfo3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivityInfo");
                }
                subscription = localUriRetrieveInteractor2.retrieveUri(activityInfo3).subscribe(new LocalUriRetrievedAction(this), new LocalUriNotRetrievedAction(this));
                Intrinsics.checkExpressionValueIsNotNull(subscription, "mLocalUriRetrieveInterac\u2026otRetrieved() }\n        )");
            }
            // The subscription is kept in uriSubscription so the next preparePlayback can cancel
            // it, and in the composite so cancelling all work cancels it too.
            this.uriSubscription = subscription;
            compositeSubscription.add(subscription);
            // Returning here keeps the resetPlayer call below for the no-video case only.
            return;
        }
        resetPlayer();
    }

    /**
     * Switches the view from the still image to the video player and gives it the URI. Both the
     * local and the YouTube success callbacks call this.
     */
    final void setVideoUri(Uri uri) {
        log("onUriRetrieved");
        log("prepareVideoView");
        ActivityVideoContract activityVideoContract = this.view;
        if (activityVideoContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
        }
        activityVideoContract.showVideo();
        ActivityVideoContract activityVideoContract2 = this.view;
        if (activityVideoContract2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
        }
        activityVideoContract2.setVideoUri(uri);
    }

    /**
     * Acts only when the view reports it is not already playing, so repeated play calls neither
     * resend the start event nor reset the controls.
     */
    public final void play() {
        log("playPreparedVideo");
        ActivityVideoContract activityVideoContract = this.view;
        if (activityVideoContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
        }
        if (!activityVideoContract.isVideoPlaying()) {
            applyState(new PlayState());
            ActivityInfo activityInfo2 = this.activityInfo;
            if (activityInfo2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivityInfo");
            }
            // Reps controls only for rep-based definitions that support them
            boolean showReps;
            if (activityInfo2.hasDefinition()) {
                ActivityInfo activityInfo3 = this.activityInfo;
                if (activityInfo3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivityInfo");
                }
                // For example, a REPS definition whose activity returns false from
                // supportsRepsControls still gets timer controls, as does any activity without a
                // definition.
                if (Intrinsics.areEqual(activityInfo3.getDefinition().getMeasurementType(), MeasurementType.REPS)) {
                    ActivityInfo activityInfo4 = this.activityInfo;
                    if (activityInfo4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivityInfo");
                    }
                    showReps = activityInfo4.supportsRepsControls();
                } else {
                    showReps = false;
                }
            } else {
                showReps = false;
            }
            if (showReps) {
                ActivityVideoContract activityVideoContract2 = this.view;
                if (activityVideoContract2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                }
                activityVideoContract2.showRepsControls();
            } else {
                ActivityVideoContract activityVideoContract3 = this.view;
                if (activityVideoContract3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                }
                activityVideoContract3.showTimerControls();
            }
            ActivityInfo activityInfo5 = this.activityInfo;
            if (activityInfo5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivityInfo");
            }
            ActivityVideoContract activityVideoContract4 = this.view;
            if (activityVideoContract4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
            }
            // The duration is read from the view after PlayState is applied and stored on
            // activityInfo before the start event, so listeners receive the activity with its
            // duration set.
            activityInfo5.setDuration(activityVideoContract4.getDuration());
            // The injected playbackEvents must be set here, but the event itself goes through the
            // static subject shared by every PlaybackEvents subscriber.
            PlaybackEvents playbackEvents2 = this.playbackEvents;
            if (playbackEvents2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBus");
            }
            ActivityInfo activityInfo6 = this.activityInfo;
            if (activityInfo6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivityInfo");
            }
            PlaybackEvents.notifyStartedPlaying(activityInfo6);
            // Both intents are used up once playback starts, so a later failed local lookup resets
            // the player instead of downloading.
            this.autoPlay = false;
            this.isPlayPending = false;
        }
    }

    /**
     * Downloads the current activity's video. On success it runs preparePlayback again for the
     * same activity, keeping the autoPlay passed in here for that second pass.
     */
    public final void downloadVideo(boolean autoPlay2) {
        log("startDownloadingVideo");
        this.autoPlay = autoPlay2;
        // The state is applied before the download is subscribed, so the view reflects the
        // download before any result arrives.
        applyState(new DownloadState());
        log("downloadVideo");
        // Clearing the flag means that if the local lookup after the download fails again, the
        // player resets instead of downloading a second time.
        this.isPlayPending = false;
        ActivityInfo activityInfo2 = this.activityInfo;
        if (activityInfo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivityInfo");
        }
        // The activity must have a definition. The check below throws on null before any download
        // begins.
        ActivityDefinition definition = activityInfo2.getDefinition();
        LocalVideoDownloadInteractor localVideoDownloadInteractor2 = this.localVideoDownloadInteractor;
        if (localVideoDownloadInteractor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLocalVideoDownloadInteractor");
        }
        Intrinsics.checkExpressionValueIsNotNull(definition, "definition");
        Intrinsics.checkParameterIsNotNull(definition, "definition");
        // The VideoRequester is read straight from the interactor, so it must already be injected
        // there as well.
        VideoRequester videoRequester = localVideoDownloadInteractor2.videoRequester;
        if (videoRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoRequester");
        }
        // The download runs on the io scheduler, and its result comes back on the main thread,
        // where the callbacks touch the view.
        Observable<Boolean> download = videoRequester.download(definition).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(download, "mVideoRequester.download\u2026dSchedulers.mainThread())");
        Subscription subscription = download.subscribe(new DownloadSuccessAction(this), new DownloadErrorAction(this));
        // The subscription is not stored in uriSubscription, so a new preparePlayback does not
        // cancel a running download. Only unsubscribing the composite does.
        this.subscriptions.add(subscription);
    }

    /**
     * Does nothing unless the view reports playing, so the many pause triggers below can fire
     * freely without repeating the pause event.
     */
    public final void pause() {
        log("pauseVideo");
        ActivityVideoContract activityVideoContract = this.view;
        if (activityVideoContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
        }
        if (activityVideoContract.isVideoPlaying()) {
            ActivityVideoContract activityVideoContract2 = this.view;
            if (activityVideoContract2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
            }
            // The play button fades in before PauseState is applied and before listeners hear of
            // the pause.
            activityVideoContract2.fadeInPlayButton();
            applyState(new PauseState());
            PlaybackEvents playbackEvents2 = this.playbackEvents;
            if (playbackEvents2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBus");
            }
            PlaybackEvents.notifyPausedPlaying();
        }
    }

    /**
     * Returns false only when the activity requires pro and the user is not pro. For example,
     * requiresPro true with isPro false gives false, while requiresPro false returns true without
     * reading userDetails.
     */
    public final boolean canPlayVideo() {
        ActivityInfo activityInfo2 = this.activityInfo;
        if (activityInfo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivityInfo");
        }
        if (activityInfo2.requiresPro()) {
            UserProfile2 userProfile2 = this.userDetails;
            if (userProfile2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mUserDetails");
            }
            if (!userProfile2.isPro()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Success callback of the local lookup. The raw Action1 receives the emitted value as an
     * Object and casts it to Uri, which must not be null.
     */
    static final class LocalUriRetrievedAction<T> implements rx.functions.Action1 {
        final VideoPlaybackPresenter presenter;

        LocalUriRetrievedAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            Uri uri = (Uri) obj;
            VideoPlaybackPresenter videoPlaybackPresenter = this.presenter;
            Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
            videoPlaybackPresenter.log("onLocalVideoUriRetrieved");
            videoPlaybackPresenter.setVideoUri(uri);
        }
    }

    /**
     * Error callback of the local lookup. The thrown error itself is not inspected; only the
     * presenter's flags decide what happens next.
     */
    static final class LocalUriNotRetrievedAction<T> implements rx.functions.Action1<Object> {
        final VideoPlaybackPresenter presenter;

        LocalUriNotRetrievedAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            VideoPlaybackPresenter videoPlaybackPresenter = this.presenter;
            videoPlaybackPresenter.log("onLocalVideoUriNotRetrieved");
            // A download needs both a pending play and permission to watch. For example, a
            // pro-only activity for a non-pro user resets even with a play pending. The download
            // reuses the current autoPlay.
            if (videoPlaybackPresenter.isPlayPending && videoPlaybackPresenter.canPlayVideo()) {
                videoPlaybackPresenter.downloadVideo(videoPlaybackPresenter.autoPlay);
            } else {
                videoPlaybackPresenter.resetPlayer();
            }
        }
    }

    /**
     * Does not use the emitted Boolean. Any emitted value reruns preparePlayback with the same
     * activityInfo and autoPlay, so a fresh URI lookup follows each result.
     */
    static final class DownloadSuccessAction<T> implements rx.functions.Action1<Object> {
        final VideoPlaybackPresenter presenter;

        DownloadSuccessAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            VideoPlaybackPresenter videoPlaybackPresenter = this.presenter;
            videoPlaybackPresenter.log("onVideoDownloadSuccess");
            ActivityInfo activityInfo = videoPlaybackPresenter.activityInfo;
            if (activityInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivityInfo");
            }
            videoPlaybackPresenter.preparePlayback(activityInfo, videoPlaybackPresenter.autoPlay);
        }
    }

    /**
     * Resets the player first, then shows the network error on top of the reset view.
     */
    static final class DownloadErrorAction<T> implements rx.functions.Action1<Object> {
        final VideoPlaybackPresenter presenter;

        DownloadErrorAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            VideoPlaybackPresenter videoPlaybackPresenter = this.presenter;
            videoPlaybackPresenter.log("onVideoDownloadError");
            videoPlaybackPresenter.resetPlayer();
            ActivityVideoContract activityVideoContract = videoPlaybackPresenter.view;
            if (activityVideoContract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
            }
            activityVideoContract.showNetworkError();
        }
    }

    /**
     * Unlike the local error path, this never downloads: it always resets and shows the no-video
     * error.
     */
    static final class YouTubeUriNotRetrievedAction<T> implements rx.functions.Action1<Object> {
        final VideoPlaybackPresenter presenter;

        YouTubeUriNotRetrievedAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            VideoPlaybackPresenter videoPlaybackPresenter = this.presenter;
            videoPlaybackPresenter.log("onYouTubeUriNotRetrieved");
            videoPlaybackPresenter.resetPlayer();
            ActivityVideoContract activityVideoContract = videoPlaybackPresenter.view;
            if (activityVideoContract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
            }
            activityVideoContract.showNoVideoError();
        }
    }

    /**
     * Behaves the same as the local success callback apart from its log message.
     */
    static final class YouTubeUriRetrievedAction<T> implements rx.functions.Action1 {
        final VideoPlaybackPresenter presenter;

        YouTubeUriRetrievedAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            Uri uri = (Uri) obj;
            VideoPlaybackPresenter videoPlaybackPresenter = this.presenter;
            Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
            videoPlaybackPresenter.log("onYouTubeUriRetrieved");
            videoPlaybackPresenter.setVideoUri(uri);
        }
    }

    /**
     * This action and the three after it only call pause, which does nothing when no video is
     * playing, so they differ only in name.
     */
    public static final class PauseOnResumeAction<T> implements rx.functions.Action1<Object> {
        final VideoPlaybackPresenter presenter;

        public PauseOnResumeAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            this.presenter.pause();
        }
    }

    public static final class PauseOnStopAction<T> implements rx.functions.Action1<Object> {
        final VideoPlaybackPresenter presenter;

        public PauseOnStopAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            this.presenter.pause();
        }
    }

    public static final class PauseOnErrorAction<T> implements rx.functions.Action1<Object> {
        final VideoPlaybackPresenter presenter;

        public PauseOnErrorAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            this.presenter.pause();
        }
    }

    public static final class PauseOnSeekAction<T> implements rx.functions.Action1<Object> {
        final VideoPlaybackPresenter presenter;

        public PauseOnSeekAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            this.presenter.pause();
        }
    }

    /**
     * Records the pending play before pausing, so a local lookup that fails afterwards downloads
     * the video instead of resetting. play and downloadVideo clear the flag again.
     */
    public static final class PendingPlayAction<T> implements rx.functions.Action1<Object> {
        final VideoPlaybackPresenter presenter;

        public PendingPlayAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            this.presenter.isPlayPending = true;
            this.presenter.pause();
        }
    }

    /**
     * The player starts an exercise: its video is prepared and plays on its own.
     */
    public static final class StartAction<T> implements rx.functions.Action1 {
        final VideoPlaybackPresenter presenter;

        public StartAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            // The event value is cast to ActivityInfo, so any other type throws
            // ClassCastException. autoPlay is always true on this path.
            this.presenter.preparePlayback((ActivityInfo) obj, true);
        }
    }

    /**
     * Has the same effect as the other pause actions. Unlike PendingPlayAction, it records no
     * pending play.
     */
    public static final class PauseAction<T> implements rx.functions.Action1 {
        final VideoPlaybackPresenter presenter;

        public PauseAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            this.presenter.pause();
        }
    }

    /**
     * Plays on only a video that is ready, so an exercise still loading is left to its own start.
     */
    public static final class ResumeAction<T> implements rx.functions.Action1 {
        final VideoPlaybackPresenter presenter;

        public ResumeAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            if (this.presenter.isPrepared) {
                this.presenter.play();
            }
        }
    }

    /**
     * The edited activity replaces the one shown, so the next start event carries it to the
     * timers.
     */
    public static final class CardioDataAction<T> implements rx.functions.Action1 {
        final VideoPlaybackPresenter presenter;

        public CardioDataAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            this.presenter.activityInfo = (ActivityInfo) obj;
        }
    }

    /**
     * Same as CardioDataAction: only activityInfo is swapped, with no new lookup and no view
     * update. play and the other methods use the new value from then on.
     */
    public static final class StrengthDataAction<T> implements rx.functions.Action1 {
        final VideoPlaybackPresenter presenter;

        public StrengthDataAction(VideoPlaybackPresenter videoPlaybackPresenter) {
            this.presenter = videoPlaybackPresenter;
        }

        @Override
        public final void call(Object obj) {
            this.presenter.activityInfo = (ActivityInfo) obj;
        }
    }
}
