package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new CheckInBarcodeCreateInteractor on every get() and injects it.
 */
public final class CheckInBarcodeCreateInteractor_Factory implements Factory<CheckInBarcodeCreateInteractor> {
  private final MembersInjector<CheckInBarcodeCreateInteractor> membersInjector;

  private CheckInBarcodeCreateInteractor_Factory(MembersInjector<CheckInBarcodeCreateInteractor> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CheckInBarcodeCreateInteractor get() {
    CheckInBarcodeCreateInteractor instance = new CheckInBarcodeCreateInteractor();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckInBarcodeCreateInteractor> create(MembersInjector<CheckInBarcodeCreateInteractor> membersInjector) {
    return new CheckInBarcodeCreateInteractor_Factory(membersInjector);
  }
}
