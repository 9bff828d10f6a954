/*
 * Builds ExternalIntentLauncher objects on request. get() calls the no-argument constructor, then
 * passes the new object to the stored members injector, which fills in its context field. Each
 * get() call returns a new launcher, so callers never share one.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ExternalIntentLauncherFactory implements Factory<ExternalIntentLauncher> {
  private final MembersInjector<ExternalIntentLauncher> externalIntentLauncherMembersInjector;

  private ExternalIntentLauncherFactory(MembersInjector<ExternalIntentLauncher> externalIntentLauncherMembersInjector) {
    assert externalIntentLauncherMembersInjector != null;
    this.externalIntentLauncherMembersInjector = externalIntentLauncherMembersInjector;
  }

  @Override
  public final ExternalIntentLauncher get() {
    ExternalIntentLauncher externalIntentLauncher = new ExternalIntentLauncher();
    // Injection has to happen before the return. The launcher's instance methods read context, and
    // context stays null until this call sets it.
    externalIntentLauncherMembersInjector.injectMembers(externalIntentLauncher);
    return externalIntentLauncher;
  }

  public static Factory<ExternalIntentLauncher> create(MembersInjector<ExternalIntentLauncher> externalIntentLauncherMembersInjector) {
    return new ExternalIntentLauncherFactory(externalIntentLauncherMembersInjector);
  }
}
