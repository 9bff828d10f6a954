/*
 * Fills a WorkoutDetailActivity's injected fields. BaseActivity's members go first through the
 * supertype injector, then the presenter and the image loader, each taken with a fresh provider
 * get() on every call. Once it returns, presenter and imageLoader are non-null as long as the
 * providers return non-null values.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter;

/**
 * Injects BaseActivity's members first, then the presenter and the image loader.
 */
public final class WorkoutDetailActivity_MembersInjector implements MembersInjector<WorkoutDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<WorkoutDetailPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public void injectMembers(WorkoutDetailActivity instance) {
    if (instance == null) {
      // A null instance fails at once with an explicit message, before the supertype injector or
      // any provider runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the supertype injector first sets the inherited fields before the subclass's own.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  private WorkoutDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<WorkoutDetailPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null injector or provider
    // surfaces at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<WorkoutDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<WorkoutDetailPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new WorkoutDetailActivity_MembersInjector(supertypeInjector, presenterProvider, imageLoaderProvider);
  }
}
