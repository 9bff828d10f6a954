/*
 * Static event bus between the player classes and the widgets. Each kind of event has its own
 * RxJava PublishSubject, with a publish method that emits to it and a subscribe method that
 * registers a callback and returns a Subscription to cancel it. Because the subjects are static,
 * every instance and caller shares the same streams. A PublishSubject keeps no history, so a
 * widget receives only events emitted after it subscribes.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.data.BaseDataObject;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.time.Duration;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.QueuedActivity;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.Subscription;

/**
 * Send player events to the widgets.
 */
public final class PlayerEvents extends BaseDataObject {

    /**
     * Remaining time of the running cardio countdown; CardioPlayer publishes it on every tick.
     */
    private static final PublishSubject<Duration> durationSubject = PublishSubject.create();
    /**
     * Void subjects carry only the fact that the event happened, so they emit null.
     */
    private static final PublishSubject<Void> pauseSubject = PublishSubject.create();
    private static final PublishSubject<Void> resumeSubject = PublishSubject.create();
    private static final PublishSubject<ActivityInfo> exerciseSubject = PublishSubject.create();
    /**
     * Reps left in the current strength set.
     */
    private static final PublishSubject<Integer> repsSubject = PublishSubject.create();
    /**
     * StrengthPlayer sends the zero-based set index here, both when a new activity starts and when
     * it steps to the next set.
     */
    private static final PublishSubject<Integer> exerciseIndexSubject = PublishSubject.create();
    /**
     * StrengthPlayer also publishes the new set index here when it moves to a later set.
     */
    private static final PublishSubject<Integer> setCountSubject = PublishSubject.create();
    /**
     * Carries the queue entry the workout moves to; AdvanceListener publishes it on each advance.
     */
    private static final PublishSubject<QueuedActivity> playerStateSubject = PublishSubject.create();
    /**
     * Emitted when the queue has no entry after the finished one.
     */
    private static final PublishSubject<Void> finishSubject = PublishSubject.create();

    public static void publishDuration(Duration duration) {
        durationSubject.onNext(duration);
    }
    public static Subscription subscribeDuration(Action1<Duration> listener) {
        return subscribe(durationSubject, listener);
    }

    /**
     * The exercise the player shows now; the video starts it.
     */
    public static void publishStart(ActivityInfo exercise) {
        exerciseSubject.onNext(exercise);
    }
    public static Subscription subscribeToStart(Action1<ActivityInfo> listener) {
        return subscribe(exerciseSubject, listener);
    }

    public static void publishPause() {
        // null is the only value a Void subject can carry.
        pauseSubject.onNext(null);
    }
    public static Subscription subscribeToPause(Action1<Void> listener) {
        return subscribe(pauseSubject, listener);
    }

    public static void publishResume() {
        resumeSubject.onNext(null);
    }
    public static Subscription subscribeToResume(Action1<Void> listener) {
        return subscribe(resumeSubject, listener);
    }

    public static void publishReps(int reps) {
        repsSubject.onNext(reps);
    }
    public static Subscription subscribeReps(Action1<Integer> listener) {
        return subscribe(repsSubject, listener);
    }

    public static void publishExerciseIndex(int index) {
        exerciseIndexSubject.onNext(index);
    }
    public static Subscription subscribeExerciseIndex(Action1<Integer> listener) {
        return subscribe(exerciseIndexSubject, listener);
    }

    public static void publishSetCount(int setCount) {
        setCountSubject.onNext(setCount);
    }
    public static Subscription subscribeSetCount(Action1<Integer> listener) {
        return subscribe(setCountSubject, listener);
    }

    public static void publishPlayerState(QueuedActivity playerState) {
        playerStateSubject.onNext(playerState);
    }
    public static Subscription subscribePlayerState(Action1<QueuedActivity> listener) {
        return subscribe(playerStateSubject, listener);
    }

    public static void publishFinish() {
        finishSubject.onNext(null);
    }
    public static Subscription subscribeFinish(Action1<Void> listener) {
        return subscribe(finishSubject, listener);
    }
}
