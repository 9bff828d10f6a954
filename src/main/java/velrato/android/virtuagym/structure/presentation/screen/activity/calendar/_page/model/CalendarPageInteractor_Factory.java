/*
 * Gives Dagger a Factory for CalendarPageInteractor objects; create() is the only entry point, and
 * each get() builds and injects a new interactor, so none is shared through this factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new CalendarPageInteractor and injects its fields.
 */
public final class CalendarPageInteractor_Factory implements Factory<CalendarPageInteractor> {
  private final MembersInjector<CalendarPageInteractor> membersInjector;

  @Override
  public final CalendarPageInteractor get() {
    CalendarPageInteractor instance = new CalendarPageInteractor();
    // Runs after construction, so repository is set when get() returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CalendarPageInteractor_Factory(MembersInjector<CalendarPageInteractor> membersInjector) {
    // Only enforced with assertions enabled; a null injector otherwise fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CalendarPageInteractor> create(MembersInjector<CalendarPageInteractor> membersInjector) {
    return new CalendarPageInteractor_Factory(membersInjector);
  }
}
