/*
 * Lets Dagger obtain CalendarPagePresenter objects through a Factory backed by a MembersInjector;
 * create() wraps the injector, and since get() always constructs anew, no presenter is shared
 * between calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new CalendarPagePresenter and injects its fields.
 */
public final class CalendarPagePresenter_Factory implements Factory<CalendarPagePresenter> {
  private final MembersInjector<CalendarPagePresenter> membersInjector;

  @Override
  public final CalendarPagePresenter get() {
    CalendarPagePresenter instance = new CalendarPagePresenter();
    // Injection runs after the constructor, so the constructor cannot rely on injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CalendarPagePresenter_Factory(MembersInjector<CalendarPagePresenter> membersInjector) {
    // This check only runs with assertions enabled; otherwise a null injector fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CalendarPagePresenter> create(MembersInjector<CalendarPagePresenter> membersInjector) {
    return new CalendarPagePresenter_Factory(membersInjector);
  }
}
