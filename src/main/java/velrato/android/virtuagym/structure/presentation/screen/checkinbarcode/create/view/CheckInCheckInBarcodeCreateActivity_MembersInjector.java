package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter.CheckInBarcodeCreatePresenter;

import javax.inject.Provider;

/**
 * Sets the presenter of the create screen.
 */
public final class CheckInCheckInBarcodeCreateActivity_MembersInjector implements MembersInjector<CheckInCheckInBarcodeCreateActivity> {
  private final Provider<CheckInBarcodeCreatePresenter> presenterProvider;

  private CheckInCheckInBarcodeCreateActivity_MembersInjector(Provider<CheckInBarcodeCreatePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CheckInCheckInBarcodeCreateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CheckInCheckInBarcodeCreateActivity> create(Provider<CheckInBarcodeCreatePresenter> presenterProvider) {
    return new CheckInCheckInBarcodeCreateActivity_MembersInjector(presenterProvider);
  }
}
