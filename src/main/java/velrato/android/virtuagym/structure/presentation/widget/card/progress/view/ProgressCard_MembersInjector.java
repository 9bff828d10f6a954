/*
 * Completes a ProgressCard after construction by delegating the inherited Card members to another
 * injector, then taking a ProgressCardPresenter from a provider. The provider is queried on each
 * call, so whether cards share a presenter depends on that provider's scope.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.view;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.base.Card;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter.ProgressCardPresenter;

import javax.inject.Provider;

/**
 * Sets the card's members, then its presenter.
 */
public final class ProgressCard_MembersInjector implements MembersInjector<ProgressCard> {
  private final MembersInjector<Card> superInjector;
  private final Provider<ProgressCardPresenter> presenterProvider;

  @Override
  public final void injectMembers(ProgressCard instance) {
    // Null is rejected with a NullPointerException before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private ProgressCard_MembersInjector(MembersInjector<Card> superInjector, Provider<ProgressCardPresenter> presenterProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The constructor is private, so this is the only way to build one.
   */
  public static MembersInjector<ProgressCard> create(MembersInjector<Card> superInjector, Provider<ProgressCardPresenter> presenterProvider) {
    return new ProgressCard_MembersInjector(superInjector, presenterProvider);
  }
}
