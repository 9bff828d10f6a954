/*
 * Supplies WorkoutPlayer objects. get constructs one with the no-argument constructor and then
 * passes it to the members injector, so fields are injected only after construction, and each call
 * yields a fresh player rather than a cached one.
 */
package velrato.android.virtuagym.structure.domain.player;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new WorkoutPlayer and injects its fields.
 */
public final class WorkoutPlayer_Factory implements Factory<WorkoutPlayer> {
  private final MembersInjector<WorkoutPlayer> membersInjector;

  @Override
  public final WorkoutPlayer get() {
    WorkoutPlayer instance = new WorkoutPlayer();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WorkoutPlayer_Factory(MembersInjector<WorkoutPlayer> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WorkoutPlayer> create(MembersInjector<WorkoutPlayer> membersInjector) {
    return new WorkoutPlayer_Factory(membersInjector);
  }
}
