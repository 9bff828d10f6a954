package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Provider;

/**
 * Sets the navigator of the check-in barcodes screen.
 */
public final class CheckInBarcodesActivity_MembersInjector implements MembersInjector<CheckInBarcodesActivity> {
  private final Provider<Navigator> navigatorProvider;

  private CheckInBarcodesActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(CheckInBarcodesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<CheckInBarcodesActivity> create(Provider<Navigator> navigatorProvider) {
    return new CheckInBarcodesActivity_MembersInjector(navigatorProvider);
  }
}
