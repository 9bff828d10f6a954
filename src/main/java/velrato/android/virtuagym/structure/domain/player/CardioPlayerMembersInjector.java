/*
 * Fills the four dependency fields of a CardioPlayer from Dagger providers: the audio player, the
 * player events, and the cardio and playback event sources. Each injectMembers call asks every
 * provider for a value, so whether instances are shared depends on the providers' scopes.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.PlaybackEvents;

public final class CardioPlayerMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<AudioPlayer> playerStateProvider;
  private final javax.inject.Provider<PlayerEvents> playerEventsProvider;
  private final javax.inject.Provider<CardioDataEvents> cardioWidgetProvider;
  private final javax.inject.Provider<PlaybackEvents> videoWidgetProvider;

  @Override 
  public void injectMembers(Object object) {
    // A null target fails at once with a NullPointerException, before the cast.
    if (object == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The interface is used raw here, so any object that is not a CardioPlayer fails this cast
    // with a ClassCastException.
    CardioPlayer instance = (CardioPlayer) object;
    instance.playerState = playerStateProvider.get();
    instance.playerEvents = playerEventsProvider.get();
    instance.cardioWidget = cardioWidgetProvider.get();
    instance.videoWidget = videoWidgetProvider.get();
  }

  private CardioPlayerMembersInjector(javax.inject.Provider<AudioPlayer> playerStateProvider, javax.inject.Provider<PlayerEvents> playerEventsProvider, javax.inject.Provider<CardioDataEvents> cardioWidgetProvider, javax.inject.Provider<PlaybackEvents> videoWidgetProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert playerStateProvider != null; 
    this.playerStateProvider = playerStateProvider;  
    assert playerEventsProvider != null; 
    this.playerEventsProvider = playerEventsProvider;  
    assert cardioWidgetProvider != null; 
    this.cardioWidgetProvider = cardioWidgetProvider;  
    assert videoWidgetProvider != null; 
    this.videoWidgetProvider = videoWidgetProvider;  
  }

  /**
   * The only way to build the injector, since the constructor is private; the providers pass
   * through in the same order.
   */
  public static dagger.MembersInjector<CardioPlayer> create(javax.inject.Provider<AudioPlayer> playerStateProvider, javax.inject.Provider<PlayerEvents> playerEventsProvider, javax.inject.Provider<CardioDataEvents> cardioWidgetProvider, javax.inject.Provider<PlaybackEvents> videoWidgetProvider) {  
    return new CardioPlayerMembersInjector(playerStateProvider, playerEventsProvider, cardioWidgetProvider, videoWidgetProvider);
  }
}
