/*
 * Sets the context field of an existing ExternalIntentLauncher from a Context provider. Until this
 * runs, the launcher's instance methods cannot be used.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalIntentLauncherMembersInjector implements MembersInjector<ExternalIntentLauncher> {
  private final Provider<Context> contextProvider;

  private ExternalIntentLauncherMembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public final void injectMembers(ExternalIntentLauncher instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, and the launcher keeps whatever Context comes back
    // until it is injected again.
    instance.context = contextProvider.get();
  }

  public static MembersInjector<ExternalIntentLauncher> create(Provider<Context> contextProvider) {
    return new ExternalIntentLauncherMembersInjector(contextProvider);
  }
}
