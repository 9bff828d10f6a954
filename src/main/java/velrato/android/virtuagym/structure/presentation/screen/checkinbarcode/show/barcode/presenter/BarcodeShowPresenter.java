package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.presenter;

import velrato.android.common.structure.domain.dimension.DimensionConverter;
import velrato.android.virtuagym.structure.external.barcode.BarcodeGenerator;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.view.BarcodeView;

import javax.inject.Inject;

/**
 * Holds what the barcode screen needs to size and draw its image. The view is set by the fragment.
 */
public final class BarcodeShowPresenter {
    public BarcodeView mView;
    @Inject
    public DimensionConverter mDimensionConverter;
    @Inject
    public BarcodeGenerator mBarcodeImageGenerator;
}
