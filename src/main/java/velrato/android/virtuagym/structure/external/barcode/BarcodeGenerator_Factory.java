package velrato.android.virtuagym.structure.external.barcode;

import dagger.internal.Factory;

/**
 * Creates a new BarcodeGenerator on every get(); it has nothing to inject.
 */
public final class BarcodeGenerator_Factory implements Factory<BarcodeGenerator> {

  @Override
  public BarcodeGenerator get() {
    return new BarcodeGenerator();
  }

  public static Factory<BarcodeGenerator> create() {
    return new BarcodeGenerator_Factory();
  }
}
