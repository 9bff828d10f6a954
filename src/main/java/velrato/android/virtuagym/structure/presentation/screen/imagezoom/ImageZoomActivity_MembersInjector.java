/*
 * Gives an ImageZoomActivity its image loader. injectMembers rejects a null activity, then stores
 * whatever apiProvider.get() returns in the activity's api field. There is no supertype step, so
 * this single field is all that is set.
 */
package velrato.android.virtuagym.structure.presentation.screen.imagezoom;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import javax.inject.Provider;

/**
 * Sets the injected fields of a ImageZoomActivity, one provider each.
 */
public final class ImageZoomActivity_MembersInjector implements MembersInjector<ImageZoomActivity> {
  private final Provider<ImageLoader> apiProvider;

  @Override
  public final void injectMembers(ImageZoomActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  private ImageZoomActivity_MembersInjector(Provider<ImageLoader> apiProvider) {
    // Checked only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ImageZoomActivity> create(Provider<ImageLoader> apiProvider) {
    return new ImageZoomActivity_MembersInjector(apiProvider);
  }
}
