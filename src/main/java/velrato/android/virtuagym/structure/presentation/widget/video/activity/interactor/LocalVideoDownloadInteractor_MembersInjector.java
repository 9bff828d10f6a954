/*
 * Sets the videoRequester field of a LocalVideoDownloadInteractor from its provider; the factory
 * calls this right after it constructs an instance. The provider is asked again on every
 * injectMembers call, so whether interactors share a requester depends on how that provider is
 * bound.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.video.VideoRequester;
import javax.inject.Provider;

/**
 * Sets the injected fields of a LocalVideoDownloadInteractor, one provider each.
 */
public final class LocalVideoDownloadInteractor_MembersInjector implements MembersInjector<LocalVideoDownloadInteractor> {
  private final Provider<VideoRequester> videoRequesterProvider;

  @Override
  public final void injectMembers(LocalVideoDownloadInteractor instance) {
    // A null target is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.videoRequester = videoRequesterProvider.get();
  }

  private LocalVideoDownloadInteractor_MembersInjector(Provider<VideoRequester> videoRequesterProvider) {
    assert videoRequesterProvider != null;
    this.videoRequesterProvider = videoRequesterProvider;
  }

  public static MembersInjector<LocalVideoDownloadInteractor> create(Provider<VideoRequester> videoRequesterProvider) {
    return new LocalVideoDownloadInteractor_MembersInjector(videoRequesterProvider);
  }
}
