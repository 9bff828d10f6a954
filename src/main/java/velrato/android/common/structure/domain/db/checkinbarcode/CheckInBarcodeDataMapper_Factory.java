package velrato.android.common.structure.domain.db.checkinbarcode;

import dagger.internal.Factory;

/**
 * Creates a new CheckInBarcodeDataMapper on every get(); it has nothing to inject.
 */
public final class CheckInBarcodeDataMapper_Factory implements Factory<CheckInBarcodeDataMapper> {

  @Override
  public CheckInBarcodeDataMapper get() {
    return new CheckInBarcodeDataMapper();
  }

  public static Factory<CheckInBarcodeDataMapper> create() {
    return new CheckInBarcodeDataMapper_Factory();
  }
}
