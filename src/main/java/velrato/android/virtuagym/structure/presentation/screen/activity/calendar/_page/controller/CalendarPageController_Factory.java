/*
 * Gives Dagger a Factory for CalendarPageController objects; create() is the only entry point
 * since the constructor is private, and each get() returns a new, fully injected controller.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new CalendarPageController and injects its fields.
 */
public final class CalendarPageController_Factory implements Factory<CalendarPageController> {
  private final MembersInjector<CalendarPageController> membersInjector;

  @Override
  public final CalendarPageController get() {
    CalendarPageController instance = new CalendarPageController();
    // Runs after construction, so the controller's injected fields are set before get() returns
    // it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CalendarPageController_Factory(MembersInjector<CalendarPageController> membersInjector) {
    // Checked only with assertions enabled; a null injector otherwise surfaces at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CalendarPageController> create(MembersInjector<CalendarPageController> membersInjector) {
    return new CalendarPageController_Factory(membersInjector);
  }
}
