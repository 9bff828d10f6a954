package com.google.android.gms.vision.barcode;

/**
 * Stand-in for Google Play Services' vision Barcode: a decoded code's format and text.
 */
public class Barcode {
    public static final int QR_CODE = 256;

    /** QR_CODE, or 0 for the other formats. */
    public int format;
    public String rawValue;
}
