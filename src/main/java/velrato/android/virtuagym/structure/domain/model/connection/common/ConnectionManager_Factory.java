/*
 * Supplies ConnectionManager instances for dependency injection: create() wraps a members
 * injector, and each get() constructs a new object and fills its injected fields before returning
 * it, so callers never share one instance.
 */
package velrato.android.virtuagym.structure.domain.model.connection.common;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ConnectionManager and injects its fields.
 */
public final class ConnectionManager_Factory implements Factory<ConnectionManager> {
  private final MembersInjector<ConnectionManager> membersInjector;

  @Override
  public final ConnectionManager get() {
    ConnectionManager instance = new ConnectionManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ConnectionManager_Factory(MembersInjector<ConnectionManager> membersInjector) {
    // The check runs only when assertions are enabled; otherwise a null injector shows up later as
    // a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ConnectionManager> create(MembersInjector<ConnectionManager> membersInjector) {
    return new ConnectionManager_Factory(membersInjector);
  }
}
