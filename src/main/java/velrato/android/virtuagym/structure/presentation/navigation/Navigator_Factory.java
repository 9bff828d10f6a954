package velrato.android.virtuagym.structure.presentation.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new Navigator on every get() call and fills its fields through the members injector.
 */
public final class Navigator_Factory implements Factory<Navigator> {
  private final MembersInjector<Navigator> membersInjector;

  private Navigator_Factory(MembersInjector<Navigator> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final Navigator get() {
    Navigator instance = new Navigator();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Navigator> create(MembersInjector<Navigator> membersInjector) {
    return new Navigator_Factory(membersInjector);
  }
}
