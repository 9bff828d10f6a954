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
public final class PlaybackPresenterMembersInjector implements a.a_2<VideoPlaybackPresenter> {
  /**
   * There is one provider per injected field of VideoPlaybackPresenter.
   */
  private final javax.a.a_2<Context> provideContextProvider;
  private final javax.a.a_2<UserProfile2> provideUserDetailsProvider;
  private final javax.a.a_2<PlaybackEvents> provideActivitiesBusProvider;
  private final javax.a.a_2<PlayerEvents> provideActivityRepositoryProvider;
  private final javax.a.a_2<Navigator> providePreferencesHelperProvider;
  private final javax.a.a_2<CardioDataEvents> provideCardioRepositoryProvider;
  private final javax.a.a_2<StrengthDataEvents> provideStrengthRepositoryProvider;
  private final javax.a.a_2<LocalUriRetrieveInteractor> provideLocalUriRetrieveInteractorProvider;
  private final javax.a.a_2<LocalVideoDownloadInteractor> provideLocalVideoDownloadInteractorProvider;
  private final javax.a.a_2<YouTubeUriRetrieveInteractor>
      provideYouTubeUriRetrieveInteractorProvider;

  /**
   * Private, so instances come only from create(). The null checks use assert, which the JVM skips
   * unless assertions are enabled. Without them a null provider is stored here and only fails when
   * injectMembers calls it.
   */
  private PlaybackPresenterMembersInjector(
      javax.a.a_2<Context> provideContextProvider,
      javax.a.a_2<UserProfile2> provideUserDetailsProvider,
      javax.a.a_2<PlaybackEvents> provideActivitiesBusProvider,
      javax.a.a_2<PlayerEvents> provideActivityRepositoryProvider,
      javax.a.a_2<Navigator> providePreferencesHelperProvider,
      javax.a.a_2<CardioDataEvents> provideCardioRepositoryProvider,
      javax.a.a_2<StrengthDataEvents> provideStrengthRepositoryProvider,
      javax.a.a_2<LocalUriRetrieveInteractor> provideLocalUriRetrieveInteractorProvider,
      javax.a.a_2<LocalVideoDownloadInteractor> provideLocalVideoDownloadInteractorProvider,
      javax.a.a_2<YouTubeUriRetrieveInteractor> provideYouTubeUriRetrieveInteractorProvider) {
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

  /**
   * Every injected field is overwritten on each call with the matching provider's result.
   * activityInfo, view, the flags and subscriptions are left untouched, so injection can run
   * before or after preparePlayback.
   */
  @Override
  public void injectMembers(VideoPlaybackPresenter instance) {
    // A null instance fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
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
   * Each argument has a distinct type, so passing two of them in swapped order fails to compile
   * rather than mixing up fields.
   */
  public static a.a_2<VideoPlaybackPresenter> create(
      javax.a.a_2<Context> provideContextProvider,
      javax.a.a_2<UserProfile2> provideUserDetailsProvider,
      javax.a.a_2<PlaybackEvents> provideActivitiesBusProvider,
      javax.a.a_2<PlayerEvents> provideActivityRepositoryProvider,
      javax.a.a_2<Navigator> providePreferencesHelperProvider,
      javax.a.a_2<CardioDataEvents> provideCardioRepositoryProvider,
      javax.a.a_2<StrengthDataEvents> provideStrengthRepositoryProvider,
      javax.a.a_2<LocalUriRetrieveInteractor> provideLocalUriRetrieveInteractorProvider,
      javax.a.a_2<LocalVideoDownloadInteractor> provideLocalVideoDownloadInteractorProvider,
      javax.a.a_2<YouTubeUriRetrieveInteractor> provideYouTubeUriRetrieveInteractorProvider) {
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
