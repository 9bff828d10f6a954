/*
 * Creates DeepLinkHandler instances for the dependency graph. get builds a new handler on every
 * call and runs the members injector on it, so callers receive it with all fields set.
 */
package velrato.android.virtuagym.structure.domain.deeplink;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeepLinkHandlerProvider implements Factory<DeepLinkHandler> {
  private final MembersInjector<DeepLinkHandler> membersInjector;

  @Override
  public final DeepLinkHandler get() {
    DeepLinkHandler instance = new DeepLinkHandler();
    // The handler has no constructor dependencies, so all of its state comes from this injection
    // step.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DeepLinkHandlerProvider(MembersInjector<DeepLinkHandler> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DeepLinkHandler> create(MembersInjector<DeepLinkHandler> membersInjector) {
    return new DeepLinkHandlerProvider(membersInjector);
  }
}
