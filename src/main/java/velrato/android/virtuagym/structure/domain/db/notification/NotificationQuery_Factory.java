/*
 * Dagger factory whose get builds a new NotificationQuery on each call and fills its injected
 * fields before returning it, so no instance is shared.
 */
package velrato.android.virtuagym.structure.domain.db.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new NotificationQuery and injects its fields.
 */
public final class NotificationQuery_Factory implements Factory<NotificationQuery> {
  /**
   * Set once in the constructor and used by each get.
   */
  private final MembersInjector<NotificationQuery> membersInjector;

  @Override
  public final NotificationQuery get() {
    // Injection runs after construction, so the instance is complete by the time it is returned.
    NotificationQuery instance = new NotificationQuery();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private NotificationQuery_Factory(MembersInjector<NotificationQuery> membersInjector) {
    // The assert only runs when assertions are on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The only way to build the factory, since its constructor is private.
   */
  public static Factory<NotificationQuery> create(MembersInjector<NotificationQuery> membersInjector) {
    return new NotificationQuery_Factory(membersInjector);
  }
}
