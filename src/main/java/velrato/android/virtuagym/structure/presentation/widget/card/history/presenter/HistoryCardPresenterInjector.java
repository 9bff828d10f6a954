/*
 * Dagger members injector for HistoryCardPresenter. create wraps three providers, and
 * injectMembers copies one value from each into the presenter's options, presenter and navigator
 * fields. The card field and subscriptionHandler are left untouched.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardTasks;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardOptions;

import javax.inject.Provider;

public final class HistoryCardPresenterInjector implements MembersInjector<HistoryCardPresenter> {
  private final Provider<HistoryCardOptions> optionsProvider;

  private final Provider<HistoryCardTasks> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  @Override
  public void injectMembers(HistoryCardPresenter instance) {
    // A null target fails at once here rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each injection, so whether instances are shared depends on
    // their scopes.
    instance.options = optionsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  private HistoryCardPresenterInjector(Provider<HistoryCardOptions> optionsProvider, Provider<HistoryCardTasks> presenterProvider, Provider<Navigator> navigatorProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider shows
    // up at injection time.
    assert optionsProvider != null;
    this.optionsProvider = optionsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HistoryCardPresenter> create(Provider<HistoryCardOptions> optionsProvider, Provider<HistoryCardTasks> presenterProvider, Provider<Navigator> navigatorProvider) {
    return new HistoryCardPresenterInjector(optionsProvider, presenterProvider, navigatorProvider);
  }
}
