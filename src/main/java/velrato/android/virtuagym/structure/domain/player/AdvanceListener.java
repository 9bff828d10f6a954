/*
 * Runs when the active exercise timer finishes. It plays the end warning, marks the finished
 * activity done when it is due, then moves the shared PlayerQueue forward one position. If there
 * is a next entry, it loads that activity, resets the old timer, picks the timer that matches the
 * activity type, attaches a fresh listener of this class and rebinds widgets. Otherwise it
 * publishes the finish event. All the state it reads and changes lives on the WorkoutPlayer it was
 * built with.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.observable.ErrorLoggingSubscriber;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.model.definition.strength.MeasurementType;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.QueuedActivity;

/**
 * Listener for an exercise that's finished, so we can advance to the next one to play or finish the
 * workout if there aren't any left.
 */
final class AdvanceListener implements CountdownTicker.Listener {

    /**
     * The player whose queue, timers and current exercise this listener reads and changes.
     */
    final WorkoutPlayer player;

    AdvanceListener(WorkoutPlayer player) {
        this.player = player;
    }

    @Override
    public void onFinished() {

        final WorkoutPlayer d1 = this.player;

        // The end cue plays first, so it sounds whether or not another exercise follows.
        d1.playerState.playEndWarning();

        ActivityInfo current = d1.currentExercise;

        // Only activities planned for today or an earlier day that aren't done yet get logged.
        boolean l;
        if (!current.data.done) {
            CalendarDate plannedDate = current.data.plannedDate;
            // Example: planned yesterday and not done gives true, and so does planned today.
            // Planned tomorrow gives false. No planned date gives false, so undated activities are
            // never marked here.
            l = plannedDate != null
                    && (plannedDate.isSameDay(CalendarDate.today())
                    || CalendarDate.today().isAfter(plannedDate));
        } else {
            l = false;
        }

        if (l) {
            ActivityInfo c = d1.currentExercise;
            // The markDone result is subscribed only for its side effect. Failures go to the
            // error-logging subscriber and do not stop the advance below.
            d1.exerciseLogger.markDone(c).subscribe(new ErrorLoggingSubscriber());
        }

        PlayerQueue queue = d1.queue;
        final boolean hasNext;
        // Advance only while position is before the last index. With 3 items, positions 0 and 1
        // step to 1 and 2, and position 2 means the workout is over. The position is raised before
        // the load below, so getCurrent returns the new entry.
        if (queue.position < queue.items.size() - 1) {
            queue.position++;
            hasNext = true;
        } else {
            hasNext = false;
        }

        if (hasNext) {
            rx.functions.Action1 exerciseChange = new rx.functions.Action1() {

                @Override
                public void call(Object o) {

                    ActivityInfo activity = (ActivityInfo) o;

                    // For the strength and cardio players, reset stops the timer and clears its
                    // listener, so the old timer cannot report the new exercise as finished.
                    if (d1.activeTimer != null) {
                        d1.activeTimer.reset();
                    }

                    d1.currentExercise = activity;

                    // Strength activities pick the reps or seconds timer by measurement type, and
                    // cardio uses the cardio timer. If no branch matches, the previous timer stays
                    // active.
                    if (activity.definition.isStrength()) {
                        MeasurementType measurementType = activity.data.measurementType;
                        if (measurementType == MeasurementType.REPS) {
                            d1.activeTimer = d1.repsTimer;
                        } else if (measurementType == MeasurementType.SECONDS) {
                            d1.activeTimer = d1.secondsTimer;
                        }
                    } else if (activity.definition.isCardio()) {
                        d1.activeTimer = d1.cardioTimer;
                    }

                    // A new listener is attached each time because reset cleared the previous one.
                    d1.activeTimer.setListener(new AdvanceListener(d1));

                    d1.resetTimer();
                }
            };

            QueuedActivity myState = d1.queue.getCurrent();
            // The load goes into the player's composite, so it is cleared along with the player's
            // other subscriptions.
            d1.subscriptions.add(d1.exerciseLoader.loadActivity(myState.activityId, myState.definitionId).subscribe(exerciseChange, new ErrorLogger()));
            // Published right after subscribing, not from inside the load callback.
            PlayerEvents.publishPlayerState(myState);

        } else {
            // No entry left: widgets are told the workout is finished, and the position stays on
            // the last item.
            PlayerEvents.publishFinish();
        }
    }
}
