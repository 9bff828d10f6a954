/*
 * Fills the four dependency fields of a StrengthPlayer. create stores one provider per field;
 * injectMembers rejects a null player, then asks each provider in turn and assigns the result.
 * Providers are asked again on every injection, so whether two players share an audio player or an
 * events object depends on what each provider returns.
 */
package velrato.android.virtuagym.structure.domain.player;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents;
import javax.inject.Provider;

/**
 * Sets the injected fields of a StrengthPlayer, one provider each.
 */
public final class StrengthPlayer_MembersInjector implements MembersInjector<StrengthPlayer> {
  private final Provider<AudioPlayer> playerStateProvider;
  private final Provider<PlayerEvents> playerEventsProvider;
  private final Provider<StrengthDataEvents> strengthWidgetProvider;
  private final Provider<PlaybackEvents> videoWidgetProvider;

  @Override
  public final void injectMembers(StrengthPlayer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order playerState, playerEvents, strengthWidget, videoWidget; if a
    // provider throws, the fields after it stay unset.
    instance.playerState = playerStateProvider.get();
    instance.playerEvents = playerEventsProvider.get();
    instance.strengthWidget = strengthWidgetProvider.get();
    instance.videoWidget = videoWidgetProvider.get();
  }

  private StrengthPlayer_MembersInjector(Provider<AudioPlayer> playerStateProvider, Provider<PlayerEvents> playerEventsProvider, Provider<StrengthDataEvents> strengthWidgetProvider, Provider<PlaybackEvents> videoWidgetProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider surfaces as a NullPointerException at the first injection.
    assert playerStateProvider != null;
    this.playerStateProvider = playerStateProvider;
    assert playerEventsProvider != null;
    this.playerEventsProvider = playerEventsProvider;
    assert strengthWidgetProvider != null;
    this.strengthWidgetProvider = strengthWidgetProvider;
    assert videoWidgetProvider != null;
    this.videoWidgetProvider = videoWidgetProvider;
  }

  public static MembersInjector<StrengthPlayer> create(Provider<AudioPlayer> playerStateProvider, Provider<PlayerEvents> playerEventsProvider, Provider<StrengthDataEvents> strengthWidgetProvider, Provider<PlaybackEvents> videoWidgetProvider) {
    return new StrengthPlayer_MembersInjector(playerStateProvider, playerEventsProvider, strengthWidgetProvider, videoWidgetProvider);
  }
}
