/*
 * Fills the dialog factory, image loader and playback presenter fields of an ActivityVideoView by
 * calling get on one provider for each, once per injectMembers call. Unlike the fragment
 * injectors, it has no supertype injector to run first.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.playback.VideoPlaybackPresenter;
import javax.inject.Provider;

/**
 * Sets the injected fields of a ActivityVideoView, one provider each.
 */
public final class ActivityVideoView_MembersInjector implements MembersInjector<ActivityVideoView> {
  private final Provider<DialogFactory> proDialogProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<VideoPlaybackPresenter> presenterProvider;

  @Override
  public final void injectMembers(ActivityVideoView instance) {
    // A null instance fails at once with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must be visible in this package; any provider that
    // throws leaves the later fields unset.
    instance.proDialog = proDialogProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.presenter = presenterProvider.get();
  }

  private ActivityVideoView_MembersInjector(Provider<DialogFactory> proDialogProvider, Provider<ImageLoader> imageLoaderProvider, Provider<VideoPlaybackPresenter> presenterProvider) {
    // These checks run only when assertions are enabled.
    assert proDialogProvider != null;
    this.proDialogProvider = proDialogProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain the injector.
   */
  public static MembersInjector<ActivityVideoView> create(Provider<DialogFactory> proDialogProvider, Provider<ImageLoader> imageLoaderProvider, Provider<VideoPlaybackPresenter> presenterProvider) {
    return new ActivityVideoView_MembersInjector(proDialogProvider, imageLoaderProvider, presenterProvider);
  }
}
