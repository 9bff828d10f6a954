/*
 * Supplies connection-check presenters. Each get() takes the current context from the provider and
 * passes it to the constructor, which also builds the presenter's Bluetooth helper on that
 * context.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.check.presenter;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() makes a connection check on the given context (an activity, to ask for Bluetooth).
 */
public final class ConnectionCheckPresenter_Factory implements Factory<ConnectionCheckPresenter> {
  private final Provider<Context> contextProvider;

  @Override
  public final ConnectionCheckPresenter get() {
    // Makes a new presenter, and so a new Bluetooth helper, on each call; nothing is cached here.
    return new ConnectionCheckPresenter(contextProvider.get());
  }

  private ConnectionCheckPresenter_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The public way to build the factory, whose constructor is private.
   */
  public static Factory<ConnectionCheckPresenter> create(Provider<Context> contextProvider) {
    return new ConnectionCheckPresenter_Factory(contextProvider);
  }
}
