/*
 * Fills the nine dependency fields of a WorkoutPlayer from Dagger providers: the three timers, the
 * activity logger and loader, the audio player, the player events, and the cardio and strength
 * event sources. It creates nothing itself. The caller builds the WorkoutPlayer and passes it to
 * injectMembers. Each call asks every provider again, so whether two players share a timer or
 * logger depends on the providers' scopes.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.domain.model.activity.ActivityLogger;
import velrato.android.common.structure.domain.model.activity.ActivityModel;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.AudioPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;

public final class WorkoutPlayerFactory implements dagger.MembersInjector {
  private final javax.inject.Provider<StrengthPlayer> strengthProvider;
  private final javax.inject.Provider<CountdownTimer> timerProvider;
  private final javax.inject.Provider<CardioPlayer> cardioProvider;
  private final javax.inject.Provider<ActivityLogger> loggerProvider;
  private final javax.inject.Provider<AudioPlayer> playerStateProvider;
  /**
   * Supplies the ActivityModel that becomes the player's exerciseLoader, which loads each queued
   * activity.
   */
  private final javax.inject.Provider<ActivityModel> durationProvider;
  private final javax.inject.Provider<PlayerEvents> playerEventsProvider;
  private final javax.inject.Provider<CardioDataEvents> cardioWidgetProvider;
  private final javax.inject.Provider<StrengthDataEvents> strengthWidgetProvider;

  @Override 
  public void injectMembers(Object object) {
    // A null target fails at once with a NullPointerException, before the cast.
    if (object == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The interface is used raw, so a target that is not a WorkoutPlayer fails here with a
    // ClassCastException.
    WorkoutPlayer instance = (WorkoutPlayer) object;
    // These three timers are the only candidates WorkoutPlayer and AdvanceListener choose from for
    // the active timer.
    instance.repsTimer = strengthProvider.get();
    instance.secondsTimer = timerProvider.get();
    instance.cardioTimer = cardioProvider.get();
    instance.exerciseLogger = loggerProvider.get();
    instance.playerState = playerStateProvider.get();
    // durationProvider fills exerciseLoader; the names differ, but the types match.
    instance.exerciseLoader = durationProvider.get();
    instance.playerEvents = playerEventsProvider.get();
    instance.cardioWidget = cardioWidgetProvider.get();
    instance.strengthWidget = strengthWidgetProvider.get();
  }

  private WorkoutPlayerFactory(javax.inject.Provider<StrengthPlayer> strengthProvider, javax.inject.Provider<CountdownTimer> timerProvider, javax.inject.Provider<CardioPlayer> cardioProvider, javax.inject.Provider<ActivityLogger> loggerProvider, javax.inject.Provider<AudioPlayer> playerStateProvider, javax.inject.Provider<ActivityModel> durationProvider, javax.inject.Provider<PlayerEvents> playerEventsProvider, javax.inject.Provider<CardioDataEvents> cardioWidgetProvider, javax.inject.Provider<StrengthDataEvents> strengthWidgetProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert strengthProvider != null; 
    this.strengthProvider = strengthProvider;  
    assert timerProvider != null; 
    this.timerProvider = timerProvider;  
    assert cardioProvider != null; 
    this.cardioProvider = cardioProvider;  
    assert loggerProvider != null; 
    this.loggerProvider = loggerProvider;  
    assert playerStateProvider != null; 
    this.playerStateProvider = playerStateProvider;  
    assert durationProvider != null; 
    this.durationProvider = durationProvider;  
    assert playerEventsProvider != null; 
    this.playerEventsProvider = playerEventsProvider;  
    assert cardioWidgetProvider != null; 
    this.cardioWidgetProvider = cardioWidgetProvider;  
    assert strengthWidgetProvider != null; 
    this.strengthWidgetProvider = strengthWidgetProvider;  
  }

  /**
   * The only way to build the injector, since the constructor is private; the providers pass
   * through in the same order.
   */
  public static dagger.MembersInjector<WorkoutPlayer> create(javax.inject.Provider<StrengthPlayer> strengthProvider, javax.inject.Provider<CountdownTimer> timerProvider, javax.inject.Provider<CardioPlayer> cardioProvider, javax.inject.Provider<ActivityLogger> loggerProvider, javax.inject.Provider<AudioPlayer> playerStateProvider, javax.inject.Provider<ActivityModel> durationProvider, javax.inject.Provider<PlayerEvents> playerEventsProvider, javax.inject.Provider<CardioDataEvents> cardioWidgetProvider, javax.inject.Provider<StrengthDataEvents> strengthWidgetProvider) {  
    return new WorkoutPlayerFactory(strengthProvider, timerProvider, cardioProvider, loggerProvider, playerStateProvider, durationProvider, playerEventsProvider, cardioWidgetProvider, strengthWidgetProvider);
  }
}
