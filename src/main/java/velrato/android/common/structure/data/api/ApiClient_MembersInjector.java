/*
 * Fills an ApiClient's fields after construction. The supertype injector handles the HttpRequester
 * part first, then preferences and authentication are set, each from its own provider on every
 * injectMembers call. Whether those providers return shared or new objects is up to them.
 */
package velrato.android.common.structure.data.api;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.data.api.authentication.Authentication;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.http.HttpRequester;
import velrato.android.common.structure.presentation.resource.Preferences;

/**
 * Sets ApiClient's preferences and authentication, each fetched from its provider on every call.
 */
public final class ApiClient_MembersInjector implements MembersInjector<ApiClient> {
  private final MembersInjector<HttpRequester<ApiResponse>> supertypeInjector;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<Authentication> authenticationProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null shows up
   * at injection time.
   */
  private ApiClient_MembersInjector(MembersInjector<HttpRequester<ApiResponse>> supertypeInjector,
      Provider<Preferences> preferencesProvider, Provider<Authentication> authenticationProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert authenticationProvider != null;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public final void injectMembers(ApiClient instance) {
    // A null instance fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class members are injected before the subclass fields, following the class
    // hierarchy from top to bottom.
    supertypeInjector.injectMembers(instance);
    instance.preferences = preferencesProvider.get();
    instance.authentication = authenticationProvider.get();
  }

  public static MembersInjector<ApiClient> create(MembersInjector<HttpRequester<ApiResponse>> supertypeInjector,
      Provider<Preferences> preferencesProvider, Provider<Authentication> authenticationProvider) {
    return new ApiClient_MembersInjector(supertypeInjector, preferencesProvider, authenticationProvider);
  }
}
