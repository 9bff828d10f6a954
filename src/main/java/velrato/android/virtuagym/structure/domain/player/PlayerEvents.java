package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.data.BaseDataObject;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.time.Duration;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.QueuedActivity;
import rx.b.b_2;
import rx.f.a_2;
import rx.m;

/**
 * Send player events to the widgets.
 */
public final class PlayerEvents extends BaseDataObject {

    /**
     * These channels are static, so every publisher and subscriber in the process shares them,
     * whichever PlayerEvents instance was injected.
     */
    private static final a_2<Duration> durationSubject = a_2.c();
    private static final a_2<Void> pauseSubject = a_2.c();
    private static final a_2<Void> resumeSubject = a_2.c();
    private static final a_2<ActivityInfo> exerciseSubject = a_2.c();
    private static final a_2<Integer> repsSubject = a_2.c();
    private static final a_2<Integer> exerciseIndexSubject = a_2.c();
    private static final a_2<Integer> setCountSubject = a_2.c();
    private static final a_2<QueuedActivity> playerStateSubject = a_2.c();
    private static final a_2<Void> finishSubject = a_2.c();

    public static void publishDuration(Duration duration) {
        durationSubject.a(duration);
    }
    /**
     * Each subscribe method returns the handle from the inherited subscribe; callers keep it so
     * they can stop listening later.
     */
    public static m subscribeDuration(b_2<Duration> listener) {
        return subscribe(durationSubject, listener);
    }

    public static void publishReps(int reps) {
        repsSubject.a(reps);
    }
    public static m subscribeReps(b_2<Integer> listener) {
        return subscribe(repsSubject, listener);
    }

    /**
     * The index is the zero-based position of the current set within the exercise.
     */
    public static void publishExerciseIndex(int index) {
        exerciseIndexSubject.a(index);
    }
    public static m subscribeExerciseIndex(b_2<Integer> listener) {
        return subscribe(exerciseIndexSubject, listener);
    }

    public static void publishSetCount(int setCount) {
        setCountSubject.a(setCount);
    }
    public static m subscribeSetCount(b_2<Integer> listener) {
        return subscribe(setCountSubject, listener);
    }

    public static void publishPlayerState(QueuedActivity playerState) {
        playerStateSubject.a(playerState);
    }
    public static m subscribePlayerState(b_2<QueuedActivity> listener) {
        return subscribe(playerStateSubject, listener);
    }

    /**
     * Finish has no payload, so null is sent as the Void value; listeners must not use the
     * argument.
     */
    public static void publishFinish() {
        finishSubject.a(null);
    }
    public static m subscribeFinish(b_2<Void> listener) {
        return subscribe(finishSubject, listener);
    }
}
