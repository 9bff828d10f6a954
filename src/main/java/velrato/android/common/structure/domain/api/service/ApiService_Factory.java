/*
 * Creates a new ApiService on each get() and runs the members injector on it, so the injected
 * client replaces the one set by its base class's field initializer.
 */
package velrato.android.common.structure.domain.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ApiService and injects its client.
 */
public final class ApiService_Factory implements Factory<ApiService> {
  private final MembersInjector<ApiService> membersInjector;

  private ApiService_Factory(MembersInjector<ApiService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final ApiService get() {
    ApiService instance = new ApiService();
    // Without this call the service keeps the ApiClient built in ApiRequest's field initializer.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ApiService> create(MembersInjector<ApiService> membersInjector) {
    return new ApiService_Factory(membersInjector);
  }
}
