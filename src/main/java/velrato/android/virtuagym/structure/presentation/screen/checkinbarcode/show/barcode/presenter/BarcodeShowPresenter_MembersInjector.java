package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.dimension.DimensionConverter;
import velrato.android.virtuagym.structure.external.barcode.BarcodeGenerator;

import javax.inject.Provider;

/**
 * Sets the image generator and the dimension converter of a BarcodeShowPresenter.
 */
public final class BarcodeShowPresenter_MembersInjector implements MembersInjector<BarcodeShowPresenter> {
  private final Provider<BarcodeGenerator> barcodeImageGeneratorProvider;
  private final Provider<DimensionConverter> dimensionConverterProvider;

  private BarcodeShowPresenter_MembersInjector(Provider<BarcodeGenerator> barcodeImageGeneratorProvider, Provider<DimensionConverter> dimensionConverterProvider) {
    assert barcodeImageGeneratorProvider != null;
    this.barcodeImageGeneratorProvider = barcodeImageGeneratorProvider;
    assert dimensionConverterProvider != null;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public void injectMembers(BarcodeShowPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBarcodeImageGenerator = barcodeImageGeneratorProvider.get();
    instance.mDimensionConverter = dimensionConverterProvider.get();
  }

  public static MembersInjector<BarcodeShowPresenter> create(Provider<BarcodeGenerator> barcodeImageGeneratorProvider, Provider<DimensionConverter> dimensionConverterProvider) {
    return new BarcodeShowPresenter_MembersInjector(barcodeImageGeneratorProvider, dimensionConverterProvider);
  }
}
