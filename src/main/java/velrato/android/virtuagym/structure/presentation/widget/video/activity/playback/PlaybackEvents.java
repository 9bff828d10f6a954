package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import velrato.android.common.structure.data.BaseBus;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;

import kotlin.b.b.b_2;
import rx.m;

/**
 * Events sent when an activity video starts or pauses playing.
 */
public final class PlaybackEvents extends BaseBus {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Both streams are static, so every PlaybackEvents instance and every subscriber share them.
     * No instance is needed to publish or to subscribe.
     */
    private static final rx.f.a_2<ActivityInfo> sStartedPlaying = rx.f.a_2.c();
    private static final rx.f.a_2<Void> sPausedPlaying = rx.f.a_2.c();

    public static void notifyStartedPlaying(ActivityInfo activityInfo) {
        b_2.b(activityInfo, "activityInfo");
        sStartedPlaying.a(activityInfo);
    }

    public static m onStartedPlaying(rx.b.b_2<ActivityInfo> action) {
        b_2.b(action, "action");
        m subscription = subscribe(sStartedPlaying, action);
        b_2.a(subscription, "subscribe(sStartedPlaying, action)");
        return subscription;
    }

    /**
     * The pause stream carries no data, so subscribers always receive null.
     */
    public static void notifyPausedPlaying() {
        sPausedPlaying.a((Void) null);
    }

    public static m onPausedPlaying(rx.b.b_2<?> action) {
        b_2.b(action, "action");
        m subscription = subscribe(sPausedPlaying, action);
        b_2.a(subscription, "subscribe(sPausedPlaying, action)");
        return subscription;
    }

    /**
     * Holds no state. The byte-taking constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
