/*
 * Fills a CalendarPageController's interactor, presenter and navigator fields, each from its own
 * Provider, on every injectMembers call; view and state are left untouched. The providers are
 * handed to create() and kept for the injector's lifetime, so every injection asks each of them
 * again, and whether two controllers share an object depends on what that provider returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model.CalendarPageInteractor;

/**
 * Sets the injected fields of a CalendarPageController, one provider each.
 */
public final class CalendarPageController_MembersInjector implements MembersInjector<CalendarPageController> {
  private final Provider<CalendarPageInteractor> interactorProvider;
  private final Provider<CalendarPagePresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;

  @Override
  public final void injectMembers(CalendarPageController instance) {
    // A null target fails with an explicit NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so a provider that throws leaves the later fields unset.
    instance.interactor = interactorProvider.get();
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  private CalendarPageController_MembersInjector(Provider<CalendarPageInteractor> interactorProvider, Provider<CalendarPagePresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    // These checks only run with assertions enabled; a null provider otherwise fails on the first
    // injection.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The only way to build the injector, since the constructor is private.
   */
  public static MembersInjector<CalendarPageController> create(Provider<CalendarPageInteractor> interactorProvider, Provider<CalendarPagePresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    return new CalendarPageController_MembersInjector(interactorProvider, presenterProvider, navigatorProvider);
  }
}
