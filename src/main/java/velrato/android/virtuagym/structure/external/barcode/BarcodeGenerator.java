package velrato.android.virtuagym.structure.external.barcode;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import velrato.android.common.structure.data.barcode.BarcodeType;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.structure.domain.barcode.BarcodeFormatMapper;

/**
 * Draws a barcode as a black-on-white bitmap of the given size.
 */
public class BarcodeGenerator {

    /** The image, or null when the value can't be written in the type. */
    public Bitmap generate(String value, BarcodeType type, int width, int height) {
        try {
            return new BarcodeEncoder().encodeBitmap(value, BarcodeFormatMapper.toBarcodeFormat(type), width, height);
        } catch (WriterException e) {
            CrashReporter.logException(e);
            return null;
        }
    }
}
