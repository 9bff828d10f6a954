/*
 * Supplies DayScreen objects to Dagger, each freshly constructed and then passed through the
 * members injector before get() returns it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new DayScreen and injects its fields.
 */
public final class DayScreen_Factory implements Factory<DayScreen> {
  private final MembersInjector<DayScreen> membersInjector;

  @Override
  public final DayScreen get() {
    DayScreen instance = new DayScreen();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert guards the injector only when assertions are enabled.
   */
  private DayScreen_Factory(MembersInjector<DayScreen> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Dagger reaches the factory only through this method, since the constructor is private.
   */
  public static Factory<DayScreen> create(MembersInjector<DayScreen> membersInjector) {
    return new DayScreen_Factory(membersInjector);
  }
}
