/*
 * Sets the context field of a LocalUriRetrieveInteractor from its provider; the factory calls this
 * right after construction. retrieveUri needs that context when subscribed. The provider is asked
 * once per injectMembers call.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor;

import dagger.MembersInjector;
import android.content.Context;
import javax.inject.Provider;

/**
 * Sets the injected fields of a LocalUriRetrieveInteractor, one provider each.
 */
public final class LocalUriRetrieveInteractor_MembersInjector implements MembersInjector<LocalUriRetrieveInteractor> {
  private final Provider<Context> contextProvider;

  @Override
  public final void injectMembers(LocalUriRetrieveInteractor instance) {
    // A null target fails before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  private LocalUriRetrieveInteractor_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LocalUriRetrieveInteractor> create(Provider<Context> contextProvider) {
    return new LocalUriRetrieveInteractor_MembersInjector(contextProvider);
  }
}
