/*
 * Counts reps and sets of one strength activity with an ActivityTimer whose interval is the
 * activity's rep interval. Each time an interval finishes, one rep is taken off. When a set runs
 * out it steps to the next set, and after the last set it tells the listener the exercise is done.
 * Between reps it plays warning, countdown or tick-tock audio and restarts the timer. bindWidgets
 * subscribes to strength editing and video playback events. stop drops those subscriptions, and
 * reset also forgets the exercise and listener.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.model.definition.strength.StrengthSet;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.timer.ActivityTimer;
import velrato.android.virtuagym.structure.domain.timer.TimerInterval;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents;

import java.util.Arrays;
import java.util.List;

/**
 * Timer for playing sets and reps of a strength exercise.
 */
public final class StrengthPlayer implements CountdownTicker {

    AudioPlayer playerState;
    PlayerEvents playerEvents;
    StrengthDataEvents strengthWidget;
    PlaybackEvents videoWidget;

    ActivityInfo exercise;

    /**
     * Reps left in the current set; published after each change so the widget shows it.
     */
    int reps;
    /**
     * Zero-based index into the activity's sets.
     */
    public int setIndex;

    /**
     * Each run of this timer lasts one rep interval, and RepsListener restarts it after each rep.
     */
    ActivityTimer timer = new ActivityTimer(TimerInterval.TENTH_OF_A_SECOND, new RepsListener());

    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    private final class RepsListener implements ActivityTimer.Listener {

        @Override
        public void onTick(int remainingMillis) {

            // Reps are only counted when an interval finishes.
        }

        @Override
        public void onFinished() {
            final StrengthPlayer d1 = StrengthPlayer.this;

            // Reps never go below zero, so a set with zero reps ends on the first finished
            // interval.
            if (d1.reps > 0) {
                d1.reps--;
            }

            PlayerEvents.publishReps(d1.reps);

            // A set ends when reps reach zero. Example with sets of 3 and 2 reps: finished
            // intervals leave 2, then 1, then 0 moves to set index 1 with 2 reps. Later 1, then 0
            // on the last set calls the listener. This branch does not call start; in this class
            // only the rep branch below and the playback-start handler do.
            if (d1.exercise.definition.isStrength() && d1.reps <= 0) {

                final int nextIndex = d1.setIndex + 1;
                // True when the finished set was the last one: with 2 sets and set index 1, the
                // next index 2 is not below the count.
                boolean sorry = nextIndex >= d1.exercise.getSetCount();

                if (!sorry) {
                    d1.playerState.playEndWarning();

                    d1.setIndex = nextIndex;
                    d1.reps = d1.exercise.getSet(nextIndex).reps;

                    PlayerEvents.publishExerciseIndex(nextIndex);
                    PlayerEvents.publishReps(d1.reps);
                    // The set-count event receives the new zero-based set index, the same value as
                    // the index event.
                    PlayerEvents.publishSetCount(nextIndex);

                } else {
                    // Hands control to the listener the workout player set, which advances to the
                    // next queue entry.
                    d1.listener.onFinished();
                }
            } else {

                AudioPlayer p = d1.playerState;
                int remainingReps = d1.reps;
                boolean handledWarning;
                // When REPS_WARNINGS contains the remaining count, a spoken reps clip is chosen.
                // The attempt is logged even when countdown audio is off, and it counts as handled
                // either way.
                if (Arrays.asList(AudioPlayer.REPS_WARNINGS).contains(remainingReps)) {
                    boolean audioEnabled = p.soundSettings.isCountdownEnabled();
                    p.logPlayback("playWarningForRemainingReps", String.valueOf(remainingReps), audioEnabled);
                    if (audioEnabled) {
                        p.playFile(p.voicePlayer, p.resources.getFormattedString(R.string.assetpath_audio_reps, remainingReps));
                    }
                    handledWarning = true;
                } else {
                    handledWarning = false;
                }

                // Without a warning, a countdown number is tried. Tick-tock plays only if that
                // also didn't play and the activity isn't silent.
                if (!handledWarning && !d1.playerState.playCountdownNumber((long) d1.reps) && !d1.exercise.isSilent()) {
                    d1.playerState.playTickTock(d1.reps);
                }

                // The interval is read from the activity before each start, so an edited interval
                // applies from the next rep.
                d1.timer.interval = d1.exercise.interval;
                d1.timer.start();
            }
        }
    }

    Listener listener;

    @Override
    public void bindWidgets() {

        subscriptions.add(StrengthDataEvents.onEditingStarted(new rx.functions.Action1() {

            @Override
            public void call(Object o) {
                timer.pause();
            }
        }));

        subscriptions.add(StrengthDataEvents.onActivityChanged(new rx.functions.Action1() {

            @Override
            public void call(Object o) {

                ActivityInfo activity = (ActivityInfo) o;

                exercise = activity;

                List<StrengthSet> sets = exercise.data.sets;

                // On an edit the current set index is kept but clamped to the new set list: at
                // index 3 with only 2 sets it moves to 1. Reps become that set's full count when
                // it differs from what is left. Each value is published only when it changes.
                if (!sets.isEmpty()) {
                    final int nextIndex = Math.min(setIndex, sets.size() - 1);
                    int nextReps = sets.get(nextIndex).reps;

                    boolean repsChanged = reps != nextReps;
                    if (repsChanged) {
                        reps = nextReps;
                        PlayerEvents.publishReps(nextReps);
                    }

                    boolean indexChanged = nextIndex != setIndex;
                    if (indexChanged) {
                        setIndex = nextIndex;
                        PlayerEvents.publishExerciseIndex(nextIndex);
                    }

                } else {
                    // An edit that removes all sets goes back to set 0 with no reps.
                    setIndex = 0;
                    reps = 0;
                    PlayerEvents.publishReps(reps);
                }
            }
        }));

        subscriptions.add(PlaybackEvents.onStartedPlaying(new rx.functions.Action1() {

            @Override
            public void call(Object o) {
                ActivityInfo activity = (ActivityInfo) o;

                // A new activity object, compared by reference, starts at set 0 with the first
                // set's reps. The same object keeps its current count, so a resume continues
                // mid-set.
                boolean ok = exercise == null || exercise != activity;

                if (ok) {
                    exercise = activity;
                    List<StrengthSet> sets = exercise.data.sets;
                    final int firstReps = !sets.isEmpty() ? sets.get(0).reps : 0;
                    reps = firstReps;
                    setIndex = 0;
                    PlayerEvents.publishReps(firstReps);
                    PlayerEvents.publishExerciseIndex(0);
                }

                // Reloads the rep interval before starting, the same as after each rep.
                timer.interval = exercise.interval;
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
        // clear keeps the composite usable for the next bindWidgets.
        subscriptions.clear();
    }

    @Override
    public void reset() {
        stop();
        exercise = null;
        // Reps and set index stay as they are; because exercise is now null, the next playback
        // start sets them from the new activity.
        listener = null;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
