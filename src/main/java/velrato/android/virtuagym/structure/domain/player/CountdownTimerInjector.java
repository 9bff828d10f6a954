/*
 * Dagger members injector for CountdownTimer. Each injectMembers call takes one value from each of
 * four providers and writes it to the timer's package-private fields player, analytics, video and
 * strength. No parent type is injected, and the private constructor means instances come only from
 * create.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents;

public final class CountdownTimerInjector implements dagger.MembersInjector<CountdownTimer>
{
    private final javax.inject.Provider<AudioPlayer> playerProvider;
    private final javax.inject.Provider<PlayerEvents> analyticsProvider;
    private final javax.inject.Provider<PlaybackEvents> videoProvider;
    private final javax.inject.Provider<StrengthDataEvents> strengthProvider;

    @Override
    public final void injectMembers(CountdownTimer instance)
    {
        CountdownTimer countdownTimer = instance;
        // A null target is rejected with NullPointerException before any provider is called.
        if (countdownTimer == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // get() runs on each injection, so two timers share these objects only if a provider
        // returns the same instance.
        countdownTimer.player = playerProvider.get();
        countdownTimer.analytics = analyticsProvider.get();
        countdownTimer.video = videoProvider.get();
        countdownTimer.strength = strengthProvider.get();
    }

    private CountdownTimerInjector(
            javax.inject.Provider<AudioPlayer> playerProvider,
            javax.inject.Provider<PlayerEvents> analyticsProvider,
            javax.inject.Provider<PlaybackEvents> videoProvider,
            javax.inject.Provider<StrengthDataEvents> strengthProvider)
    {

        // These asserts check only when Java assertions are enabled. Otherwise a null provider
        // first fails as a NullPointerException in injectMembers.
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert videoProvider != null;
        this.videoProvider = videoProvider;
        assert strengthProvider != null;
        this.strengthProvider = strengthProvider;
    }

    /**
     * The only way to obtain this injector, since the constructor is private.
     */
    public static dagger.MembersInjector<CountdownTimer> create(
            javax.inject.Provider<AudioPlayer> playerProvider,
            javax.inject.Provider<PlayerEvents> analyticsProvider,
            javax.inject.Provider<PlaybackEvents> videoProvider,
            javax.inject.Provider<StrengthDataEvents> strengthProvider
    )
    {
        return new CountdownTimerInjector(playerProvider, analyticsProvider, videoProvider, strengthProvider);
    }
}
