/*
 * Creates DiaryDayDataHolder objects for Dagger. Each get() constructs a holder, whose mover and
 * items already exist from field initializers, then injects its data mapper.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new DiaryDayDataHolder and injects its fields.
 */
public final class DiaryDayDataHolder_Factory implements Factory<DiaryDayDataHolder> {
  private final MembersInjector<DiaryDayDataHolder> membersInjector;

  /**
   * Every call yields a distinct holder with its own mover and item list.
   */
  @Override
  public final DiaryDayDataHolder get() {
    DiaryDayDataHolder instance = new DiaryDayDataHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert is checked only when assertions are enabled.
   */
  private DiaryDayDataHolder_Factory(MembersInjector<DiaryDayDataHolder> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DiaryDayDataHolder> create(MembersInjector<DiaryDayDataHolder> membersInjector) {
    return new DiaryDayDataHolder_Factory(membersInjector);
  }
}
