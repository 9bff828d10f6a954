/*
 * Supplies CalendarActivityRepository objects to Dagger; create() wraps a MembersInjector, and
 * every get() builds a separate repository, so no two callers share one through this factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new CalendarActivityRepository and injects its fields.
 */
public final class CalendarActivityRepository_Factory implements Factory<CalendarActivityRepository> {
  private final MembersInjector<CalendarActivityRepository> membersInjector;

  @Override
  public final CalendarActivityRepository get() {
    CalendarActivityRepository instance = new CalendarActivityRepository();
    // Fields are injected after construction, so userDetails is set by the time get() returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CalendarActivityRepository_Factory(MembersInjector<CalendarActivityRepository> membersInjector) {
    // Active only with assertions enabled; a null injector otherwise fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CalendarActivityRepository> create(MembersInjector<CalendarActivityRepository> membersInjector) {
    return new CalendarActivityRepository_Factory(membersInjector);
  }
}
