/*
 * Dagger factory holding a single members injector. create() stores the injector, and get()
 * constructs a BottomNavigationPresenter and runs the injector on it before returning it. No
 * presenter is kept between calls.
 */
package velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new presenter and injects its colour provider.
 */
public final class BottomNavigationPresenter_Factory implements Factory<BottomNavigationPresenter> {
  private final MembersInjector<BottomNavigationPresenter> membersInjector;

  @Override
  public final BottomNavigationPresenter get() {
    BottomNavigationPresenter instance = new BottomNavigationPresenter();
    // Because injection runs first, setup() on the returned presenter can already read the colour
    // provider.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BottomNavigationPresenter_Factory(MembersInjector<BottomNavigationPresenter> membersInjector) {
    assert membersInjector != null;
    // Only the assert guards against null, and it runs only when assertions are enabled.
    this.membersInjector = membersInjector;
  }

  public static Factory<BottomNavigationPresenter> create(MembersInjector<BottomNavigationPresenter> membersInjector) {
    return new BottomNavigationPresenter_Factory(membersInjector);
  }
}
