/*
 * Fills the ten injected fields of a VideoPlaybackPresenter, one provider per field, and the
 * factory calls it right after construction. Each injectMembers call asks every provider once, in
 * the order of the assignments, so whether presenters share an object depends on that provider's
 * binding. If a provider throws, the fields assigned before it stay set and the later ones stay
 * unset.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import dagger.MembersInjector;
import android.content.Context;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.domain.player.PlayerEvents;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.LocalUriRetrieveInteractor;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.LocalVideoDownloadInteractor;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.YouTubeUriRetrieveInteractor;
import javax.inject.Provider;

/**
 * Sets the injected fields of a VideoPlaybackPresenter, one provider each.
 */
public final class VideoPlaybackPresenter_MembersInjector implements MembersInjector<VideoPlaybackPresenter> {
  /**
   * The providers are kept in the same order as the create() parameters. A change to the field
   * list must change the fields, the constructor, create() and injectMembers together.
   */
  private final Provider<Context> contextProvider;
  private final Provider<UserProfile2> userDetailsProvider;
  private final Provider<PlaybackEvents> playbackEventsProvider;
  /**
   * Despite the field name, this provider supplies a PlayerEvents, which is stored in the
   * presenter's activityRepository field.
   */
  private final Provider<PlayerEvents> activityRepositoryProvider;
  /**
   * This provider supplies a Navigator, which is stored in the presenter's preferences field.
   */
  private final Provider<Navigator> preferencesProvider;
  /**
   * The cardio and strength providers supply event types, CardioDataEvents and StrengthDataEvents,
   * which are stored in the repository-named fields.
   */
  private final Provider<CardioDataEvents> cardioRepositoryProvider;
  private final Provider<StrengthDataEvents> strengthRepositoryProvider;
  private final Provider<LocalUriRetrieveInteractor> localUriRetrieveInteractorProvider;
  private final Provider<LocalVideoDownloadInteractor> localVideoDownloadInteractorProvider;
  private final Provider<YouTubeUriRetrieveInteractor> youTubeUriRetrieveInteractorProvider;

  @Override
  public final void injectMembers(VideoPlaybackPresenter instance) {
    // A null presenter fails here, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment asks its provider anew, so a presenter injected twice receives fresh results
    // from any provider that does not return a shared object.
    instance.context = contextProvider.get();
    instance.userDetails = userDetailsProvider.get();
    instance.playbackEvents = playbackEventsProvider.get();
    instance.activityRepository = activityRepositoryProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.cardioRepository = cardioRepositoryProvider.get();
    instance.strengthRepository = strengthRepositoryProvider.get();
    // The three interactors can have injected fields of their own, so the providers return them
    // ready to use.
    instance.localUriRetrieveInteractor = localUriRetrieveInteractorProvider.get();
    instance.localVideoDownloadInteractor = localVideoDownloadInteractorProvider.get();
    instance.youTubeUriRetrieveInteractor = youTubeUriRetrieveInteractorProvider.get();
  }

  /**
   * Private, so create() is the only way in. Each assert pairs with its own field and runs only
   * when Java assertions are enabled; otherwise a null provider fails at the first injectMembers
   * call.
   */
  private VideoPlaybackPresenter_MembersInjector(Provider<Context> contextProvider, Provider<UserProfile2> userDetailsProvider, Provider<PlaybackEvents> playbackEventsProvider, Provider<PlayerEvents> activityRepositoryProvider, Provider<Navigator> preferencesProvider, Provider<CardioDataEvents> cardioRepositoryProvider, Provider<StrengthDataEvents> strengthRepositoryProvider, Provider<LocalUriRetrieveInteractor> localUriRetrieveInteractorProvider, Provider<LocalVideoDownloadInteractor> localVideoDownloadInteractorProvider, Provider<YouTubeUriRetrieveInteractor> youTubeUriRetrieveInteractorProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userDetailsProvider != null;
    this.userDetailsProvider = userDetailsProvider;
    assert playbackEventsProvider != null;
    this.playbackEventsProvider = playbackEventsProvider;
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert cardioRepositoryProvider != null;
    this.cardioRepositoryProvider = cardioRepositoryProvider;
    assert strengthRepositoryProvider != null;
    this.strengthRepositoryProvider = strengthRepositoryProvider;
    assert localUriRetrieveInteractorProvider != null;
    this.localUriRetrieveInteractorProvider = localUriRetrieveInteractorProvider;
    assert localVideoDownloadInteractorProvider != null;
    this.localVideoDownloadInteractorProvider = localVideoDownloadInteractorProvider;
    assert youTubeUriRetrieveInteractorProvider != null;
    this.youTubeUriRetrieveInteractorProvider = youTubeUriRetrieveInteractorProvider;
  }

  /**
   * The arguments must come in this exact order, because several share no type with their
   * position's name and a swap of two providers of the same type would compile.
   */
  public static MembersInjector<VideoPlaybackPresenter> create(Provider<Context> contextProvider, Provider<UserProfile2> userDetailsProvider, Provider<PlaybackEvents> playbackEventsProvider, Provider<PlayerEvents> activityRepositoryProvider, Provider<Navigator> preferencesProvider, Provider<CardioDataEvents> cardioRepositoryProvider, Provider<StrengthDataEvents> strengthRepositoryProvider, Provider<LocalUriRetrieveInteractor> localUriRetrieveInteractorProvider, Provider<LocalVideoDownloadInteractor> localVideoDownloadInteractorProvider, Provider<YouTubeUriRetrieveInteractor> youTubeUriRetrieveInteractorProvider) {
    return new VideoPlaybackPresenter_MembersInjector(contextProvider, userDetailsProvider, playbackEventsProvider, activityRepositoryProvider, preferencesProvider, cardioRepositoryProvider, strengthRepositoryProvider, localUriRetrieveInteractorProvider, localVideoDownloadInteractorProvider, youTubeUriRetrieveInteractorProvider);
  }
}
