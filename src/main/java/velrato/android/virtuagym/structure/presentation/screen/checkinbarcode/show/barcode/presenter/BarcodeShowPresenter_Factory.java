package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new BarcodeShowPresenter on every get() and injects it.
 */
public final class BarcodeShowPresenter_Factory implements Factory<BarcodeShowPresenter> {
  private final MembersInjector<BarcodeShowPresenter> membersInjector;

  private BarcodeShowPresenter_Factory(MembersInjector<BarcodeShowPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public BarcodeShowPresenter get() {
    BarcodeShowPresenter instance = new BarcodeShowPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BarcodeShowPresenter> create(MembersInjector<BarcodeShowPresenter> membersInjector) {
    return new BarcodeShowPresenter_Factory(membersInjector);
  }
}
