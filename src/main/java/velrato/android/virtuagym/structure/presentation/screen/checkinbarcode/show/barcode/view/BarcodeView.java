package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.view;

import android.graphics.Bitmap;

import velrato.android.common.structure.domain.model.barcode.Barcode;

/**
 * The barcode screen as its presenter sees it.
 */
public interface BarcodeView {
    Barcode getBarcode();

    void showBarcodeImage(Bitmap image);

    int getScreenWidth();
}
