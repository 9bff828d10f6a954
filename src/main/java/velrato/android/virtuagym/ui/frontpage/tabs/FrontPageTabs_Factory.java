/*
 * The factory holds only the members injector. Injection finishes before get() returns, so a
 * caller never receives tabs whose fields are still unset.
 */
package velrato.android.virtuagym.ui.frontpage.tabs;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds new front-page tabs and injects their colour provider.
 */
public final class FrontPageTabs_Factory implements Factory<FrontPageTabs> {
  private final MembersInjector<FrontPageTabs> membersInjector;

  @Override
  public final FrontPageTabs get() {
    // A new instance on every call, so two callers of this factory never share the same tabs.
    FrontPageTabs instance = new FrontPageTabs();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FrontPageTabs_Factory(MembersInjector<FrontPageTabs> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<FrontPageTabs> create(MembersInjector<FrontPageTabs> membersInjector) {
    return new FrontPageTabs_Factory(membersInjector);
  }
}
