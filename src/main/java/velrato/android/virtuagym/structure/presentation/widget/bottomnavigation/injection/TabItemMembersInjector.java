/*
 * Dagger members injector that sets the colorProvider field of a BottomNavigationPresenter from
 * the given provider. create is the only way to build one, and each injectMembers call asks the
 * provider for a value anew.
 */
package velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.color.ColorProvider;

import javax.inject.Provider;

public final class TabItemMembersInjector implements MembersInjector<BottomNavigationPresenter> {
  private final Provider<ColorProvider> colorProvider;

  @Override public final void injectMembers(BottomNavigationPresenter instance) {
    // A null target fails at once with an explicit message instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.colorProvider = colorProvider.get();
  }

  private TabItemMembersInjector(Provider<ColorProvider> colorProvider) {
    assert colorProvider != null;
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<BottomNavigationPresenter> create(Provider<ColorProvider> colorProvider) {
    return new TabItemMembersInjector(colorProvider);
  }
}
