/*
 * Replaces an ApiRequest's apiClient with one taken from the provider each time injectMembers
 * runs.
 */
package velrato.android.common.structure.data.api.request;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.data.api.ApiClient;

/**
 * Sets an API class's apiClient from its provider on every call.
 */
public final class ApiRequest_MembersInjector implements MembersInjector<ApiRequest> {
  private final Provider<ApiClient> apiClientProvider;

  private ApiRequest_MembersInjector(Provider<ApiClient> apiClientProvider) {
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public final void injectMembers(ApiRequest instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This overwrites the new ApiClient() that ApiRequest's field initializer created, so injected
    // API classes use the client from the graph.
    instance.apiClient = apiClientProvider.get();
  }

  public static MembersInjector<ApiRequest> create(Provider<ApiClient> apiClientProvider) {
    return new ApiRequest_MembersInjector(apiClientProvider);
  }
}
