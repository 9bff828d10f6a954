/*
 * Supplies CalendarPresenter objects to Dagger; create() wraps a MembersInjector, and every get()
 * constructs and injects a separate presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new CalendarPresenter and injects its fields.
 */
public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final MembersInjector<CalendarPresenter> membersInjector;

  @Override
  public final CalendarPresenter get() {
    CalendarPresenter instance = new CalendarPresenter();
    // Injection follows construction, so the tracker field is set before get() returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CalendarPresenter_Factory(MembersInjector<CalendarPresenter> membersInjector) {
    // Active only with assertions enabled; a null injector otherwise fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CalendarPresenter> create(MembersInjector<CalendarPresenter> membersInjector) {
    return new CalendarPresenter_Factory(membersInjector);
  }
}
