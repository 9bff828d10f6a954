/*
 * Sets the userDetails field of a CalendarActivityRepository from a Provider of UserProfile2 on
 * every injectMembers call; the provider is kept for the injector's lifetime and asked again on
 * each injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;

/**
 * Sets the injected fields of a CalendarActivityRepository, one provider each.
 */
public final class CalendarActivityRepository_MembersInjector implements MembersInjector<CalendarActivityRepository> {
  private final Provider<UserProfile2> userDetailsProvider;

  @Override
  public final void injectMembers(CalendarActivityRepository instance) {
    // A null target fails with a clear NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The profile comes from the provider at injection time; if it changes later, this field keeps
    // the earlier object.
    instance.userDetails = userDetailsProvider.get();
  }

  private CalendarActivityRepository_MembersInjector(Provider<UserProfile2> userDetailsProvider) {
    // Checked only when assertions are enabled.
    assert userDetailsProvider != null;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<CalendarActivityRepository> create(Provider<UserProfile2> userDetailsProvider) {
    return new CalendarActivityRepository_MembersInjector(userDetailsProvider);
  }
}
