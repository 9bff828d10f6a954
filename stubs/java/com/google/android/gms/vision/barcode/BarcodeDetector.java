package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.common.HybridBinarizer;

import com.google.android.gms.vision.Detector;

/**
 * Stand-in for Google Play Services' barcode detector, which no registry serves: zxing decodes the
 * frame. A code keeps its id (its text's hash) from frame to frame.
 */
public class BarcodeDetector extends Detector<Barcode> {

    @Override
    protected SparseArray<Barcode> detect(Bitmap frame) {
        SparseArray<Barcode> found = new SparseArray<>();
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            Barcode barcode = new Barcode();
            barcode.rawValue = result.getText();
            barcode.format = result.getBarcodeFormat() == com.google.zxing.BarcodeFormat.QR_CODE ? Barcode.QR_CODE : 0;
            found.put(barcode.rawValue.hashCode(), barcode);
        } catch (NotFoundException e) {
            // no code in this frame
        }
        return found;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
