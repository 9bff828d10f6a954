/*
 * Sets a CalendarPageInteractor's repository field from a Provider of CalendarActivityRepository;
 * the provider is kept for the injector's lifetime and asked again on every injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a CalendarPageInteractor, one provider each.
 */
public final class CalendarPageInteractor_MembersInjector implements MembersInjector<CalendarPageInteractor> {
  private final Provider<CalendarActivityRepository> repositoryProvider;

  @Override
  public final void injectMembers(CalendarPageInteractor instance) {
    // A null target fails with an explicit NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injected interactor gets whatever the provider returns at this moment.
    instance.repository = repositoryProvider.get();
  }

  private CalendarPageInteractor_MembersInjector(Provider<CalendarActivityRepository> repositoryProvider) {
    // Checked only with assertions enabled; a null provider otherwise fails on the first
    // injection.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CalendarPageInteractor> create(Provider<CalendarActivityRepository> repositoryProvider) {
    return new CalendarPageInteractor_MembersInjector(repositoryProvider);
  }
}
