package velrato.android.virtuagym.structure.domain.barcode;

import dagger.internal.Factory;

/**
 * Creates a new BarcodeValidator on every get(); it has nothing to inject.
 */
public final class BarcodeValidator_Factory implements Factory<BarcodeValidator> {

  @Override
  public BarcodeValidator get() {
    return new BarcodeValidator();
  }

  public static Factory<BarcodeValidator> create() {
    return new BarcodeValidator_Factory();
  }
}
