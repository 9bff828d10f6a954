/*
 * Injects a HistoryCard in two stages: first the members it inherits from Card, through the
 * supertype injector, then its own presenter from a HistoryCardPresenter provider that is queried
 * on each call.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.base.Card;
import velrato.android.virtuagym.structure.presentation.widget.card.history.presenter.HistoryCardPresenter;

public final class HistoryCard_MembersInjector implements MembersInjector<HistoryCard> {
  private final MembersInjector<Card> supertypeInjector;
  private final Provider<HistoryCardPresenter> presenterProvider;

  @Override
  public void injectMembers(HistoryCard instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Card's fields go in first, so the inherited part is complete before the subclass field is
    // written.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Both asserts check only when assertions are enabled; create() is the only way to reach this
   * private constructor.
   */
  private HistoryCard_MembersInjector(MembersInjector<Card> supertypeInjector, Provider<HistoryCardPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryCard> create(MembersInjector<Card> supertypeInjector, Provider<HistoryCardPresenter> presenterProvider) {
    return new HistoryCard_MembersInjector(supertypeInjector, presenterProvider);
  }
}
