/*
 * Broadcasts playback changes through two static Rx subjects, so every caller shares the same two
 * streams. notifyStartedPlaying pushes the ActivityInfo that began playing to listeners added
 * through onStartedPlaying. notifyPausedPlaying pushes an empty signal to listeners added through
 * onPausedPlaying. Both registrations go through the inherited subscribe helper. The caller owns
 * each returned Subscription and must unsubscribe it. Because these are PublishSubjects, a
 * listener only sees events sent after it subscribed.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import velrato.android.common.structure.data.BaseDataObject;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;

import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;

/**
 * Events sent when an activity video starts or pauses playing.
 */
public final class PlaybackEvents extends BaseDataObject {
    public static final Companion Companion = new Companion((byte) 0);
    private static final rx.subjects.PublishSubject<ActivityInfo> sStartedPlaying = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> sPausedPlaying = rx.subjects.PublishSubject.create();

    public static void notifyStartedPlaying(ActivityInfo activityInfo) {
        Intrinsics.checkParameterIsNotNull(activityInfo, "activityInfo");
        sStartedPlaying.onNext(activityInfo);
    }

    public static Subscription onStartedPlaying(rx.functions.Action1<ActivityInfo> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Subscription subscription = subscribe(sStartedPlaying, action);
        Intrinsics.checkExpressionValueIsNotNull(subscription, "subscribe(sStartedPlaying, action)");
        return subscription;
    }

    public static void notifyPausedPlaying() {
        // The pause event carries no data, so a null Void is emitted only to trigger listeners.
        sPausedPlaying.onNext((Void) null);
    }

    public static Subscription onPausedPlaying(rx.functions.Action1<?> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Subscription subscription = subscribe(sPausedPlaying, action);
        Intrinsics.checkExpressionValueIsNotNull(subscription, "subscribe(sPausedPlaying, action)");
        return subscription;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
