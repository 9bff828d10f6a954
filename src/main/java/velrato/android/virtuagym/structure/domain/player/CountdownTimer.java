package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.domain.time.Duration;
import velrato.android.common.structure.domain.model.plan.segment.Segment;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.virtuagym.structure.domain.timer.ActivityTimer;
import velrato.android.virtuagym.structure.domain.timer.TimerInterval;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A timer for counting down during a strength session
 */
public final class CountdownTimer implements CountdownTicker
{
    /**
     * These fields are package-private so CountdownTimerInjector in the same package can assign
     * them; they are unset until injection runs.
     */
    AudioPlayer player;
    PlayerEvents analytics;
    PlaybackEvents video;
    StrengthDataEvents strength;
    public int index;                   // current segment index
    Duration remaining;                 // timer counts down to zero
    ActivityInfo session;
    CountdownTicker.Listener listener;  // call when countdown is finished
    ActivityTimer ticker = new ActivityTimer(TimerInterval.SECONDS, new TickHandler());  // starts and stops countdown
    private CompositeSubscription subscriptions = new CompositeSubscription();  // manage rx callbacks

    @Override
    public void bindWidgets()
    {
        // connect to interface events
        subscriptions.add(StrengthDataEvents.onEditingStarted(new Action1<Boolean>()
        {
            @Override
            public void call(Boolean state)
            {
                // Any paused event pauses the ticker; the Boolean value is ignored.
                ticker.pause();
            }
        }));

        subscriptions.add(StrengthDataEvents.onActivityChanged(new Action1<ActivityInfo>()
        {
            @Override
            public void call(ActivityInfo info)
            {
                session = info;

                // get current countdown time from workout slot
                List<Segment> slots = session.details.segments;
                // An empty segment list resets index and remaining to zero instead of reading a
                // segment.
                if (!slots.isEmpty())
                {
                    // use the selected slot (unless it is past the end)
                    int slot = Math.min(index, slots.size() - 1);
                    // The index is clamped to the last segment, e.g. index 5 with 3 segments reads
                    // segment 2.
                    int seconds = slots.get(slot).seconds;

                    // update timer and analytics if we have a new time
                    boolean isNewTime = remaining != null && remaining.getSeconds() != seconds;
                    // A null remaining is left as it is: time is replaced only when a countdown
                    // already exists and its seconds differ.
                    if (isNewTime)
                    {
                        remaining = new Duration(seconds, TimeUnit.SECONDS);
                        PlayerEvents.publishReps(seconds);
                    }

                    // update the current index and analytics if the slot was clamped
                    boolean isNewSlot = slot != index;
                    if (isNewSlot)
                    {
                        index = slot;
                        PlayerEvents.publishExerciseIndex(slot);
                    }
                }
                else
                {
                    // no slots, no countdown time
                    index = 0;
                    remaining = new Duration(0L, TimeUnit.SECONDS);
                    PlayerEvents.publishReps(0);
                }
            }
        }));
        subscriptions.add(PlaybackEvents.onStartedPlaying(new Action1<ActivityInfo>()
        {
            @Override
            public void call(ActivityInfo info)
            {
                // if session has changed we need to reset the timer
                boolean isNewSession = session == null || session != info;
                if (isNewSession)
                {
                    session = info;

                    // after a new session, reset to zero index and use the first slot's seconds
                    List<Segment> slots = session.details.segments;
                    int seconds = slots.isEmpty() ? 0 : slots.get(0).seconds;
                    remaining = new Duration(seconds, TimeUnit.SECONDS);
                    index = 0;

                    // write the new values to analytics
                    PlayerEvents.publishReps(seconds);
                    PlayerEvents.publishExerciseIndex(0);
                }

                // resume countdown
                ticker.setDuration(remaining);
                ticker.start();
            }
        }));
        subscriptions.add(PlaybackEvents.onPausedPlaying(new Action1<Boolean>()
        {
            @Override
            public void call(Boolean paused)
            {
                // Pauses on every event, whether the flag is true or false.
                ticker.pause();
            }
        }));
    }

    @Override
    public void stop()
    {
        ticker.stop();
        subscriptions.clear();
    }

    @Override
    public void reset()
    {
        // cleanup
        stop();
        // Stops first so no tick runs while state is cleared; bindWidgets must be called again
        // afterwards.
        session = null;
        remaining = null;
        index = 0;

        // we no longer need the listener
        listener = null;
    }

    @Override
    public void setListener(CountdownTicker.Listener listener)
    {
        this.listener = listener;
    }

    private final class TickHandler implements ActivityTimer.Listener
    {
        @Override
        public void onTick(int interval)
        {
            // decrement the seconds
            int seconds = remaining.getSeconds();
            // Seconds never go below zero; a tick at zero keeps publishing zero.
            if (seconds > 0)
            {
                seconds--;
            }

            // update remaining time
            remaining = new Duration(seconds, TimeUnit.SECONDS);

            // play sounds while time remains and the session is not finished
            boolean isFinished = session.isFinished();
            // No sound at zero or once the session is finished, but reps are still published
            // below.
            if (seconds > 0 && !isFinished)
            {
                // try the warning sound
                boolean played = player.playWarning(seconds);

                // otherwise try the countdown sound
                played = played || player.playCountdownNumber(seconds);

                // fallback to tick-tock at max five
                if (!played && seconds > 0 && seconds <= 5)
                {
                    // Reached only when neither the warning nor the countdown sound played, and
                    // only for 1 to 5 seconds.
                    player.playTickTock(seconds);
                }
            }

            // publish the remaining seconds
            PlayerEvents.publishReps(seconds);
        }

        @Override
        public void onFinished()
        {
            // is there a next slot?
            int nextIndex = index + 1;
            // With 3 segments and index 2, nextIndex is 3 and the listener is called instead.
            boolean hasNextSlot = nextIndex < session.getSegmentCount();
            if (hasNextSlot)
            {
                // play sound
                player.playEndWarning();

                // increase slot
                index = nextIndex;

                // load the next slot's time
                int seconds = session.getSegment(nextIndex).seconds;
                remaining = new Duration(seconds, TimeUnit.SECONDS);

                // publish to interface
                PlayerEvents.publishExerciseIndex(nextIndex);
                PlayerEvents.publishReps(seconds);
                // The set count published is the new zero-based index.
                PlayerEvents.publishSetCount(nextIndex);
            }
            else
            {
                // no more slots, notify the listener
                listener.onFinished();
            }
        }
    }
}
