/*
 * Turns a user-entered id and name into a CODE_39 Barcode after test-encoding the id with the
 * ZXing BarcodeEncoder, so an id that cannot be written in that symbology is rejected before
 * anything is saved. Every failure leaves as an IllegalArgumentException whose message the screen
 * shows under the id field.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor;

import velrato.android.common.structure.data.barcode.BarcodeType;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.db.checkinbarcode.CheckInBarcodeDataMapper;
import velrato.android.common.structure.domain.model.barcode.Barcode;
import velrato.android.virtuagym.structure.domain.barcode.BarcodeFormatMapper;
import velrato.android.virtuagym.structure.domain.barcode.BarcodeValidator;

import javax.inject.Inject;

public final class CheckInBarcodeCreateInteractor {

    @Inject
    public CheckInBarcodeDataMapper dataMapper;
    @Inject
    public BarcodeValidator barcodeValidator;

    public final Barcode createBarcode(String id, String name) {
        try {
            // The type is fixed, so every barcode built here is CODE_39.
            BarcodeType barcodeType = BarcodeType.CODE_39;
            // Encoding fails when the id can't be written as this barcode type
            try {
                // The 100x100 bitmap is thrown away; encoding only serves as the validity check.
                new com.journeyapps.barcodescanner.BarcodeEncoder()
                        .encodeBitmap(id, BarcodeFormatMapper.toBarcodeFormat(barcodeType), 100, 100);
            } catch (Exception e) {
                CrashReporter.logException(e);
                Throwable cause = e.getCause();
                String message;
                // The shown text comes from the encoder exception's cause; with no cause, or a
                // cause without a message, the generic "Invalid ID" is used.
                if (cause == null || (message = cause.getMessage()) == null) {
                    message = "Invalid ID";
                }
                throw new IllegalArgumentException(message);
            }
            return new Barcode(id, barcodeType, name);
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
