/*
 * Copies ten dependencies from Dagger providers into the public fields of a
 * VideoPlaybackPresenter. create builds one injector from a set of providers. injectMembers then
 * pulls one value from every provider for each presenter it fills. The assignments in
 * injectMembers show which provider fills which presenter field; for example,
 * provideActivitiesBusProvider fills playbackEvents and providePreferencesHelperProvider fills
 * preferences.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.playback;

import android.content.Context;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.domain.player.PlayerEvents;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.LocalUriRetrieveInteractor;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.LocalVideoDownloadInteractor;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor.YouTubeUriRetrieveInteractor;

/**
 * Injects the dependencies of {@link VideoPlaybackPresenter}.
 */
public final class PlaybackPresenterMembersInjector implements dagger.MembersInjector<VideoPlaybackPresenter> {
  /**
   * There is one provider per injected presenter field, in the same order as the assignments in
   * injectMembers. All are final and set once in the constructor.
   */
  private final javax.inject.Provider<Context> provideContextProvider;
  private final javax.inject.Provider<UserProfile2> provideUserDetailsProvider;
  /**
   * Supplies the PlaybackEvents instance that is stored as the presenter's playbackEvents.
   */
  private final javax.inject.Provider<PlaybackEvents> provideActivitiesBusProvider;
  private final javax.inject.Provider<PlayerEvents> provideActivityRepositoryProvider;
  /**
   * Supplies the Navigator that is stored in the presenter's field named preferences.
   */
  private final javax.inject.Provider<Navigator> providePreferencesHelperProvider;
  private final javax.inject.Provider<CardioDataEvents> provideCardioRepositoryProvider;
  private final javax.inject.Provider<StrengthDataEvents> provideStrengthRepositoryProvider;
  private final javax.inject.Provider<LocalUriRetrieveInteractor> provideLocalUriRetrieveInteractorProvider;
  private final javax.inject.Provider<LocalVideoDownloadInteractor> provideLocalVideoDownloadInteractorProvider;
  private final javax.inject.Provider<YouTubeUriRetrieveInteractor>
      provideYouTubeUriRetrieveInteractorProvider;

  /**
   * Private, so instances come only from create. Every parameter has its own type, so passing them
   * in the wrong order fails to compile rather than mixing up providers.
   */
  private PlaybackPresenterMembersInjector(
      javax.inject.Provider<Context> provideContextProvider,
      javax.inject.Provider<UserProfile2> provideUserDetailsProvider,
      javax.inject.Provider<PlaybackEvents> provideActivitiesBusProvider,
      javax.inject.Provider<PlayerEvents> provideActivityRepositoryProvider,
      javax.inject.Provider<Navigator> providePreferencesHelperProvider,
      javax.inject.Provider<CardioDataEvents> provideCardioRepositoryProvider,
      javax.inject.Provider<StrengthDataEvents> provideStrengthRepositoryProvider,
      javax.inject.Provider<LocalUriRetrieveInteractor> provideLocalUriRetrieveInteractorProvider,
      javax.inject.Provider<LocalVideoDownloadInteractor> provideLocalVideoDownloadInteractorProvider,
      javax.inject.Provider<YouTubeUriRetrieveInteractor> provideYouTubeUriRetrieveInteractorProvider) {
    // These asserts run only when Java assertions are enabled. Without them a null provider is
    // stored as is, and the failure shows up as a NullPointerException on the first injectMembers
    // call.
    assert provideContextProvider != null;
    this.provideContextProvider = provideContextProvider;
    assert provideUserDetailsProvider != null;
    this.provideUserDetailsProvider = provideUserDetailsProvider;
    assert provideActivitiesBusProvider != null;
    this.provideActivitiesBusProvider = provideActivitiesBusProvider;
    assert provideActivityRepositoryProvider != null;
    this.provideActivityRepositoryProvider = provideActivityRepositoryProvider;
    assert providePreferencesHelperProvider != null;
    this.providePreferencesHelperProvider = providePreferencesHelperProvider;
    assert provideCardioRepositoryProvider != null;
    this.provideCardioRepositoryProvider = provideCardioRepositoryProvider;
    assert provideStrengthRepositoryProvider != null;
    this.provideStrengthRepositoryProvider = provideStrengthRepositoryProvider;
    assert provideLocalUriRetrieveInteractorProvider != null;
    this.provideLocalUriRetrieveInteractorProvider = provideLocalUriRetrieveInteractorProvider;
    assert provideLocalVideoDownloadInteractorProvider != null;
    this.provideLocalVideoDownloadInteractorProvider =
        provideLocalVideoDownloadInteractorProvider;
    assert provideYouTubeUriRetrieveInteractorProvider != null;
    this.provideYouTubeUriRetrieveInteractorProvider =
        provideYouTubeUriRetrieveInteractorProvider;
  }

  @Override
  public void injectMembers(VideoPlaybackPresenter instance) {
    // Fails at once with an explicit message instead of assigning into a null presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every provider for every injection, so whether two presenters share an
    // instance depends on each provider's scope. The assignments do not depend on each other, so
    // their order does not matter.
    instance.context = provideContextProvider.get();
    instance.userDetails = provideUserDetailsProvider.get();
    instance.playbackEvents = provideActivitiesBusProvider.get();
    instance.activityRepository = provideActivityRepositoryProvider.get();
    instance.preferences = providePreferencesHelperProvider.get();
    instance.cardioRepository = provideCardioRepositoryProvider.get();
    instance.strengthRepository = provideStrengthRepositoryProvider.get();
    instance.localUriRetrieveInteractor = provideLocalUriRetrieveInteractorProvider.get();
    instance.localVideoDownloadInteractor = provideLocalVideoDownloadInteractorProvider.get();
    instance.youTubeUriRetrieveInteractor = provideYouTubeUriRetrieveInteractorProvider.get();
  }

  /**
   * Static entry point for building the injector. It only forwards its arguments, unchanged, to
   * the private constructor.
   */
  public static dagger.MembersInjector<VideoPlaybackPresenter> create(
      javax.inject.Provider<Context> provideContextProvider,
      javax.inject.Provider<UserProfile2> provideUserDetailsProvider,
      javax.inject.Provider<PlaybackEvents> provideActivitiesBusProvider,
      javax.inject.Provider<PlayerEvents> provideActivityRepositoryProvider,
      javax.inject.Provider<Navigator> providePreferencesHelperProvider,
      javax.inject.Provider<CardioDataEvents> provideCardioRepositoryProvider,
      javax.inject.Provider<StrengthDataEvents> provideStrengthRepositoryProvider,
      javax.inject.Provider<LocalUriRetrieveInteractor> provideLocalUriRetrieveInteractorProvider,
      javax.inject.Provider<LocalVideoDownloadInteractor> provideLocalVideoDownloadInteractorProvider,
      javax.inject.Provider<YouTubeUriRetrieveInteractor> provideYouTubeUriRetrieveInteractorProvider) {
    return new PlaybackPresenterMembersInjector(
        provideContextProvider,
        provideUserDetailsProvider,
        provideActivitiesBusProvider,
        provideActivityRepositoryProvider,
        providePreferencesHelperProvider,
        provideCardioRepositoryProvider,
        provideStrengthRepositoryProvider,
        provideLocalUriRetrieveInteractorProvider,
        provideLocalVideoDownloadInteractorProvider,
        provideYouTubeUriRetrieveInteractorProvider);
  }
}
