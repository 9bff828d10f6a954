package velrato.android.common.structure.data.barcode;

/**
 * The symbologies a check-in barcode is written in. Passed to the barcode screen as a
 * Serializable argument.
 */
public enum BarcodeType {
    CODE_39
}
