/*
 * Plays short voice and signal clips from app assets during a workout, each gated by
 * SoundSettings. Remaining-time warnings and countdown numbers go through voicePlayer, while tick,
 * tock and end signals go through tickPlayer. playFile requests transient audio focus, prepares
 * the asset asynchronously, starts it in StartOnPrepared and gives focus back in
 * AbandonFocusOnCompletion. Each play method logs its call to Crashlytics, marking the ones
 * skipped by settings.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.annotation.IntRange;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.pro.ptn.R;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;

public final class AudioPlayer {

    @Inject
    public Preferences resources;
    @Inject
    public SoundSettings soundSettings;
    @Inject
    AssetManager assets;

    /**
     * Each player is reused across calls, and playFile resets it first. A new clip on the same
     * player therefore cuts off any clip still playing on it.
     */
    public MediaPlayer voicePlayer = new MediaPlayer();
    public MediaPlayer secondaryPlayer = new MediaPlayer();
    public MediaPlayer tickPlayer = new MediaPlayer();

    /**
     * playWarning fires only on an exact match: a duration of 60 plays, 59 does not.
     */
    private static final Integer[] warningSeconds = {120, 90, 60, 45, 30, 10};
    public static final Integer[] REPS_WARNINGS = {40, 30, 20, 15, 10};
    private static int[] countdownNumbers = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
    private static int defaultCountdown = 10;

    @Inject
    public AudioPlayer() {
    }

    /**
     * Returns true whenever the duration is a warning value, even when countdown sound is off and
     * nothing plays. The other play methods return true only when they actually play.
     */
    public final boolean playWarning(int duration) {
        boolean hasPlayedWarning = false;
        // Arrays.asList over an Integer[] autoboxes duration, so contains compares values, not
        // references.
        if (Arrays.asList(warningSeconds).contains(duration)) {
            hasPlayedWarning = true;
            boolean playCountdown = soundSettings.isCountdownEnabled();

            logPlayback("playWarningForRemainingDuration", String.valueOf(duration), playCountdown);

            if (playCountdown) {
                playFile(voicePlayer, resources.getFormattedString(R.string.assetpath_audio_time, duration));
            }
        }
        return hasPlayedWarning;
    }

    public final boolean playCountdownNumber(@IntRange(from = 1, to = 5) long number) {
        boolean shouldPlayCountDownNumber = number >= 1  && number <= 5;

        if (shouldPlayCountDownNumber) {
            boolean playCountdown = soundSettings.isCountdownEnabled();

            logPlayback("playCountdownNumber", String.valueOf(number), playCountdown);

            if (playCountdown) {
                playFile(voicePlayer, resources.getFormattedString(R.string.assetpath_audio_number, number));
                return true;
            }
        }

        return false;
    }

    public final boolean playTickTock(int duration) {
        String file;

        String type;
        // Even durations play tock and odd ones tick, so consecutive seconds alternate; for
        // example, 7 gives tick and 6 gives tock.
        if (duration % 2 == 0) {
            file = resources.getString(R.string.assetpath_audio_tock);
            type = "tock";
        } else {
            file = resources.getString(R.string.assetpath_audio_tick);
            type = "tick";
        }

        boolean playProgress = soundSettings.isProgressEnabled();

        logPlayback("playTickTock", type, playProgress);

        if (playProgress) {
            playFile(tickPlayer, file);
            return true;
        }

        return false;
    }

    public final boolean playEndWarning() {
        boolean playProgress = soundSettings.isProgressEnabled();

        logPlayback("playEndWarning", "ding!", playProgress);

        if (playProgress) {
            playFile(tickPlayer, resources.getString(R.string.assetpath_audio_end_signal));
            return true;
        }

        return false;
    }

    /**
     * If focus is denied, nothing plays and the player stays reset with no data source.
     */
    public final void playFile(final MediaPlayer mediaPlayer, String file) {
        mediaPlayer.reset();

        // A new listener is created per call. The same instance must later reach
        // abandonAudioFocus, which is why it is handed to AbandonFocusOnCompletion. This listener
        // also gives focus up on any focus change.
        AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                ((AudioManager) AppConfig.Prefs.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
            }
        };

        try {
            AudioManager am = (AudioManager) AppConfig.Prefs.getSystemService(Context.AUDIO_SERVICE);

            boolean success = am.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;

            String message = this.getClass().getSimpleName() + "#"
                    + "playFile" + (success ? "YES" : "NO");

            com.crashlytics.android.Crashlytics.log(message);

            if (success) {
                // An IOException from opening the asset or setting the data source is sent to
                // CrashReporter, and that clip is skipped.
                AssetFileDescriptor afd = assets.openFd(file);
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor can be closed once setDataSource returns, since the player no
                // longer reads it.
                afd.close();
                mediaPlayer.setOnCompletionListener(new AbandonFocusOnCompletion(audioFocusChangeListener));

                mediaPlayer.setOnPreparedListener(new StartOnPrepared());
                // prepareAsync returns at once, and playback starts only in StartOnPrepared, so
                // callers never wait on decoding.
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * A disabled sound gets a " (disabled)" suffix, so the log also shows calls that settings
     * suppressed.
     */
    public final void logPlayback(String methodName, String message, boolean playback) {
        String messageToLog = this.getClass().getSimpleName() + "#"
                + methodName + " : "
                + message
                + (playback ? " " : " (disabled)");
        com.crashlytics.android.Crashlytics.log(messageToLog);
    }

    private final class StartOnPrepared implements MediaPlayer.OnPreparedListener {

        private StartOnPrepared() {
        }

        @Override
        public void onPrepared(MediaPlayer player) {
            player.start();
        }
    }

    private final class AbandonFocusOnCompletion implements MediaPlayer.OnCompletionListener {

        private AudioManager.OnAudioFocusChangeListener focusListener;

        public AbandonFocusOnCompletion(AudioManager.OnAudioFocusChangeListener focusListener) {
            this.focusListener = focusListener;
        }

        @Override
        public void onCompletion(MediaPlayer player) {
            AudioManager am = (AudioManager) AppConfig.Prefs.getSystemService(Context.AUDIO_SERVICE);
            am.abandonAudioFocus(focusListener);
        }
    }
}
