/*
 * Creates a new ApiClient on each get() with its no-argument constructor, then runs the members
 * injector on it before returning it.
 */
package velrato.android.common.structure.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ApiClient and injects its fields.
 */
public final class ApiClient_Factory implements Factory<ApiClient> {
  private final MembersInjector<ApiClient> membersInjector;

  private ApiClient_Factory(MembersInjector<ApiClient> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final ApiClient get() {
    ApiClient instance = new ApiClient();
    // Without this call the returned client would have no preferences or authentication set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ApiClient> create(MembersInjector<ApiClient> membersInjector) {
    return new ApiClient_Factory(membersInjector);
  }
}
