/*
 * Creates ActivityListRepository objects for Dagger. Each get() constructs a repository, whose
 * items list starts empty, and injects its data source before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ActivityListRepository and injects its fields.
 */
public final class ActivityListRepository_Factory implements Factory<ActivityListRepository> {
  private final MembersInjector<ActivityListRepository> membersInjector;

  /**
   * Builds a fresh repository per call, so two callers of get() do not share item lists.
   */
  @Override
  public final ActivityListRepository get() {
    ActivityListRepository instance = new ActivityListRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert is checked only when assertions are enabled.
   */
  private ActivityListRepository_Factory(MembersInjector<ActivityListRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityListRepository> create(MembersInjector<ActivityListRepository> membersInjector) {
    return new ActivityListRepository_Factory(membersInjector);
  }
}
