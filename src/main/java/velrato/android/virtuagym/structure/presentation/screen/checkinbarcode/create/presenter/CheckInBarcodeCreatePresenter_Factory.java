package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new CheckInBarcodeCreatePresenter on every get() and injects it.
 */
public final class CheckInBarcodeCreatePresenter_Factory implements Factory<CheckInBarcodeCreatePresenter> {
  private final MembersInjector<CheckInBarcodeCreatePresenter> membersInjector;

  private CheckInBarcodeCreatePresenter_Factory(MembersInjector<CheckInBarcodeCreatePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CheckInBarcodeCreatePresenter get() {
    CheckInBarcodeCreatePresenter instance = new CheckInBarcodeCreatePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckInBarcodeCreatePresenter> create(MembersInjector<CheckInBarcodeCreatePresenter> membersInjector) {
    return new CheckInBarcodeCreatePresenter_Factory(membersInjector);
  }
}
