/*
 * Fills an ActivityDetailPageFragment's fields. It first sets whatever the Fragment supertype
 * injector sets, then the page presenter and the image loader. Each of these is taken from its
 * provider on every injectMembers call.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter;

/**
 * Sets the injected fields of an ActivityDetailPageFragment, one provider each.
 */
public final class ActivityDetailPageFragment_MembersInjector implements MembersInjector<ActivityDetailPageFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<ActivityDetailPagePresenter> presenterProvider;
  private final Provider<ImageLoader> dataLoaderProvider;

  /**
   * A null input throws before any injection, so nothing is left half set.
   */
  @Override
  public final void injectMembers(ActivityDetailPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so the base Fragment's members are in place before this
    // class's own fields are written.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // The field named dataLoader receives the ImageLoader.
    instance.dataLoader = dataLoaderProvider.get();
  }

  /**
   * Providers are stored as given; the asserts act only when assertions are enabled.
   */
  private ActivityDetailPageFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<ActivityDetailPagePresenter> presenterProvider, Provider<ImageLoader> dataLoaderProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataLoaderProvider != null;
    this.dataLoaderProvider = dataLoaderProvider;
  }

  public static MembersInjector<ActivityDetailPageFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<ActivityDetailPagePresenter> presenterProvider, Provider<ImageLoader> dataLoaderProvider) {
    return new ActivityDetailPageFragment_MembersInjector(supertypeInjector, presenterProvider, dataLoaderProvider);
  }
}
