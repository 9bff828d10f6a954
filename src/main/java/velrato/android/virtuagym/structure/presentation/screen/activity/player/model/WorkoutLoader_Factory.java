/*
 * Lets the object graph supply WorkoutLoader through a Factory. The constructor is private, so
 * create is the only way to obtain one, and it keeps the injector passed to it for every later
 * get().
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new WorkoutLoader and injects its fields.
 */
public final class WorkoutLoader_Factory implements Factory<WorkoutLoader> {
  private final MembersInjector<WorkoutLoader> membersInjector;

  @Override
  public final WorkoutLoader get() {
    WorkoutLoader instance = new WorkoutLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert runs only when assertions are enabled; without them, a null injector fails at the
   * first get().
   */
  private WorkoutLoader_Factory(MembersInjector<WorkoutLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WorkoutLoader> create(MembersInjector<WorkoutLoader> membersInjector) {
    return new WorkoutLoader_Factory(membersInjector);
  }
}
