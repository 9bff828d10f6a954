/*
 * Fills a card's injected fields: first the fields the base Card declares, through the superclass
 * injector, then the image loader and the presenter. The card's view fields are bound separately,
 * by its view injector.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.widget.card.base.Card;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter.CurrentWorkoutPlanPresenter;

public final class CurrentWorkoutPlanCardMembersInjector implements MembersInjector<CurrentWorkoutPlanCard> {
  private final MembersInjector<Card> superInjector;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<CurrentWorkoutPlanPresenter> presenterProvider;

  @Override
  public void injectMembers(CurrentWorkoutPlanCard instance) {
    // A null card fails fast with a NullPointerException before the superclass injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating covers the fields Card declares, which this injector never assigns itself.
    superInjector.injectMembers(instance);
    instance.imageLoader = imageLoaderProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Reachable only through create. The asserts reject null arguments only when assertions are
   * enabled at runtime.
   */
  private CurrentWorkoutPlanCardMembersInjector(MembersInjector<Card> superInjector,
      Provider<ImageLoader> imageLoaderProvider, Provider<CurrentWorkoutPlanPresenter> presenterProvider) {  
    assert superInjector != null;
    this.superInjector = superInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurrentWorkoutPlanCard> create(MembersInjector<Card> superInjector,
      Provider<ImageLoader> imageLoaderProvider, Provider<CurrentWorkoutPlanPresenter> presenterProvider) {  
      return new CurrentWorkoutPlanCardMembersInjector(superInjector, imageLoaderProvider, presenterProvider);
  }
}
