/*
 * Dagger factory for DiaryDaySelector: create() wraps a members injector, and get() uses the
 * no-argument constructor before that injector fills the fields. No instance is cached here, so
 * repeated get() calls return distinct objects.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new DiaryDaySelector and injects its fields.
 */
public final class DiaryDaySelector_Factory implements Factory<DiaryDaySelector> {
  private final MembersInjector<DiaryDaySelector> membersInjector;

  @Override
  public final DiaryDaySelector get() {
    DiaryDaySelector instance = new DiaryDaySelector();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DiaryDaySelector_Factory(MembersInjector<DiaryDaySelector> membersInjector) {
    // This assert only fires when the JVM runs with assertions enabled; otherwise a null injector
    // fails later, at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DiaryDaySelector> create(MembersInjector<DiaryDaySelector> membersInjector) {
    return new DiaryDaySelector_Factory(membersInjector);
  }
}
