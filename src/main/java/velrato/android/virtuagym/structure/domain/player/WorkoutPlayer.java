/*
 * Coordinates a whole workout. It holds the queue, the current activity and which of three timers
 * is active, and swaps timers as activities change. attach stores the queue and loads its current
 * entry. When the load delivers, the previous timer is reset, a timer is chosen by activity type,
 * an AdvanceListener is attached, and the timer and this player are bound to widget events. After
 * that, AdvanceListener moves through the queue, and activity edits from the cardio or strength
 * widgets choose the timer again. All subscriptions go into one composite.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.model.activity.ActivityLogger;
import velrato.android.common.structure.domain.model.activity.ActivityModel;
import velrato.android.common.structure.domain.model.definition.strength.MeasurementType;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.QueuedActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;

/**
 * Time a single workout.
 */
public final class WorkoutPlayer {

    StrengthPlayer repsTimer;
    CountdownTimer secondsTimer;
    CardioPlayer cardioTimer;
    ActivityLogger exerciseLogger;
    public AudioPlayer playerState;
    PlayerQueue queue;
    ActivityModel exerciseLoader;
    ActivityInfo currentExercise;
    PlayerEvents playerEvents;
    CardioDataEvents cardioWidget;
    StrengthDataEvents strengthWidget;

    /**
     * The timer that drives the current activity; null until the first activity loads.
     */
    public CountdownTicker activeTimer;
    public android.os.CountDownTimer countdown;

    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Handles an activity edited in a widget the same way as a new one: reset the old timer,
     * choose a timer by type and bind it. It does not subscribe to widget events again.
     */
    private final class CurrentExerciseListener implements rx.functions.Action1 {

        @Override
        public void call(Object o) {

            ActivityInfo activity = (ActivityInfo) o;

            currentExercise = activity;

            if (activeTimer != null) {
                activeTimer.reset();
            }

            currentExercise = activity;

            // Strength with REPS uses the reps player, strength with SECONDS the seconds timer,
            // and cardio the cardio player. With none of these, the previous timer remains active.
            if (activity.definition.isStrength()) {
                MeasurementType measurementType = activity.data.measurementType;
                if (measurementType == MeasurementType.REPS) {
                    activeTimer = repsTimer;
                } else if (measurementType == MeasurementType.SECONDS) {
                    activeTimer = secondsTimer;
                }
            } else if (activity.definition.isCardio()) {
                activeTimer = cardioTimer;
            }

            // Each switch gets a new AdvanceListener because reset on the old timer clears its
            // listener.
            activeTimer.setListener(new AdvanceListener(WorkoutPlayer.this));

            resetTimer();
        }
    }

    public void attach(final PlayerQueue queue) {

        // Stored before loading, since AdvanceListener later reads and advances this same queue.
        this.queue = queue;

        rx.functions.Action1<ActivityInfo> showingNewActivity = new rx.functions.Action1() {

            @Override
            public void call(Object o) {

                ActivityInfo activity = (ActivityInfo) o;

                if (activeTimer != null) {
                    activeTimer.reset();
                }

                currentExercise = activity;

                if (activity.definition.isStrength()) {
                    MeasurementType measurementType = activity.data.measurementType;
                    if (measurementType == MeasurementType.REPS) {
                        activeTimer = repsTimer;
                    } else if (measurementType == MeasurementType.SECONDS) {
                        activeTimer = secondsTimer;
                    }
                } else if (activity.definition.isCardio()) {
                    activeTimer = cardioTimer;
                }

                activeTimer.setListener(new AdvanceListener(WorkoutPlayer.this));

                resetTimer();
                // Subscriptions to widget edit events are added only here, once the first activity
                // has loaded.
                bindWidgets();

            }
        };

        QueuedActivity myState = queue.getCurrent();

        // The loaded activity arrives through showingNewActivity, and load errors go to the
        // ErrorLogger.
        subscriptions.add(exerciseLoader.loadActivity(myState.activityId, myState.definitionId).subscribe(showingNewActivity, new ErrorLogger()));
    }

    /**
     * Binds the active timer and subscribes to edit events from both widget kinds. Each call adds
     * another pair of subscriptions to the composite.
     */
    public void bindWidgets() {

        resetTimer();

        rx.Subscription cardioSubscription = CardioDataEvents.onActivityChanged(new CurrentExerciseListener());
        subscriptions.add(cardioSubscription);

        rx.Subscription strengthSubscription = StrengthDataEvents.onActivityChanged(new CurrentExerciseListener());
        subscriptions.add(strengthSubscription);

    }

    /**
     * Binds the active timer to the widgets again after a pause stopped it, and tells the widgets
     * that playing goes on.
     */
    public void resume() {
        resetTimer();
        PlayerEvents.publishResume();
    }

    /**
     * Binds the active timer's widget subscriptions, and does nothing while no timer has been
     * chosen.
     */
    void resetTimer() {
        if (activeTimer != null) {
            activeTimer.bindWidgets();
        }
    }
}
