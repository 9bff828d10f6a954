/*
 * Creates ActivityDataSource objects for Dagger. Each get() constructs a new one and lets the
 * members injector set its user before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ActivityDataSource and injects its fields.
 */
public final class ActivityDataSource_Factory implements Factory<ActivityDataSource> {
  private final MembersInjector<ActivityDataSource> membersInjector;

  /**
   * Two calls return two distinct objects.
   */
  @Override
  public final ActivityDataSource get() {
    ActivityDataSource instance = new ActivityDataSource();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert is active only when assertions are enabled; otherwise a null injector fails in
   * get().
   */
  private ActivityDataSource_Factory(MembersInjector<ActivityDataSource> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityDataSource> create(MembersInjector<ActivityDataSource> membersInjector) {
    return new ActivityDataSource_Factory(membersInjector);
  }
}
