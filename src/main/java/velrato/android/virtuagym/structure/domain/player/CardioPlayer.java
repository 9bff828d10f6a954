/*
 * Counts down the duration of one cardio activity in one-second ticks, plays countdown audio,
 * publishes the remaining time, and passes completion to the listener the workout player set.
 * bindWidgets subscribes to editing, activity-change and video playback events. Playback start
 * starts the timer, pause and editing pause it, and an activity edit replaces the duration. stop
 * drops those subscriptions, so bindWidgets must run again before events reach the timer. reset
 * also forgets the exercise, duration and listener.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.time.Duration;
import velrato.android.virtuagym.structure.domain.timer.ActivityTimer;
import velrato.android.virtuagym.structure.domain.timer.TimerInterval;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents;

import java.util.concurrent.TimeUnit;

/**
 * Timer for playing a single cardio exercise.
 */
public final class CardioPlayer implements CountdownTicker {

    AudioPlayer playerState;
    PlayerEvents playerEvents;
    CardioDataEvents cardioWidget;
    PlaybackEvents videoWidget;

    ActivityInfo exercise;
    /**
     * Remaining time. It starts from the activity's duration and is overwritten on each tick, so a
     * restart after a pause continues from the last tick.
     */
    Duration duration;

    ActivityTimer timer = new ActivityTimer(TimerInterval.SECONDS, new TimerListener());

    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    private final class TimerListener implements ActivityTimer.Listener {
        @Override
        public void onTick(int remainingMillis) {

            Duration tick = new Duration(remainingMillis, TimeUnit.MILLISECONDS);

            int seconds = tick.getSeconds();
            // Audio order on each whole second above zero: the warning clip first, then a
            // countdown number. Tick-tock plays only when neither of those played, the activity
            // isn't silent, and 1 to 5 seconds are left.
            if (!exercise.isSilent() && seconds > 0 && !playerState.playWarning(seconds) && !playerState.playCountdownNumber((long) seconds)) {
                // Tick tock during the last five seconds.
                int remainingSeconds = tick.getSeconds();
                if (remainingSeconds > 0 && remainingSeconds <= 5) {
                    playerState.playTickTock(seconds);
                }
            }

            duration = tick;
            PlayerEvents.publishDuration(tick);
        }

        @Override
        public void onFinished() {
            // Forwarded to the listener given to setListener; reset clears it, so a listener must
            // be set again for each exercise.
            listener.onFinished();
        }
    }

    Listener listener;

    @Override
    public void bindWidgets() {

        subscriptions.add(CardioDataEvents.onEditingStarted(new rx.functions.Action1() {

            @Override
            public void call(Object o) {
                timer.pause();
            }
        }));

        subscriptions.add(CardioDataEvents.onActivityChanged(new rx.functions.Action1() {

            @Override
            public void call(Object o) {

                ActivityInfo activity = (ActivityInfo) o;

                exercise = activity;
                // An edit replaces the remaining time with the activity's full duration without
                // starting the timer.
                duration = exercise.data.duration;
                timer.setDuration(duration);
            }
        }));

        subscriptions.add(PlaybackEvents.onStartedPlaying(new rx.functions.Action1() {

            @Override
            public void call(Object o) {

                final ActivityInfo activity = (ActivityInfo) o;

                // A different activity object, compared by reference, starts from its full
                // duration. The same object keeps the remaining duration, so playing after a pause
                // continues the countdown.
                boolean ok = exercise == null || exercise != activity;

                if (ok) {
                    exercise = activity;
                    duration = exercise.data.duration;
                }

                timer.setDuration(duration);
                timer.start();
            }
        }));

        subscriptions.add(PlaybackEvents.onPausedPlaying(new rx.functions.Action1() {

            @Override
            public void call(Object o) {
                timer.pause();
            }
        }));
    }

    @Override
    public void stop() {
        timer.stop();
        // clear unsubscribes everything but keeps the composite usable, so a later bindWidgets can
        // add to it again.
        subscriptions.clear();
    }

    @Override
    public void reset() {
        stop();
        exercise = null;
        duration = null;
        listener = null;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
