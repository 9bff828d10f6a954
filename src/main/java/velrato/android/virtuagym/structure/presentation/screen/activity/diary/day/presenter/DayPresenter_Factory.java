/*
 * Supplies DayPresenter objects to Dagger. Each is built with the no-argument constructor and
 * passed through the members injector before get() returns it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new DayPresenter and injects its fields.
 */
public final class DayPresenter_Factory implements Factory<DayPresenter> {
  private final MembersInjector<DayPresenter> membersInjector;

  /**
   * Builds a fresh presenter per call; its nine injected fields are set by the time it is
   * returned.
   */
  @Override
  public final DayPresenter get() {
    DayPresenter instance = new DayPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DayPresenter_Factory(MembersInjector<DayPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DayPresenter> create(MembersInjector<DayPresenter> membersInjector) {
    return new DayPresenter_Factory(membersInjector);
  }
}
