/*
 * Chooses the zxing format used to encode a barcode of the given type.
 */
package velrato.android.virtuagym.structure.domain.barcode;

import com.google.zxing.BarcodeFormat;

import velrato.android.common.structure.data.barcode.BarcodeType;

/**
 * The zxing format that writes a barcode type.
 */
public final class BarcodeFormatMapper {

    public static BarcodeFormat toBarcodeFormat(BarcodeType type) {
        switch (type) {
            // Every type maps to CODE_39 through the default branch; a null type throws a
            // NullPointerException at the switch.
            case CODE_39:
            default:
                return BarcodeFormat.CODE_39;
        }
    }
}
