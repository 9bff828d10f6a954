package velrato.android.common.structure.domain.repository.checkinbarcode;

/**
 * The user's check-in barcodes, kept on the device.
 */
public interface CheckinBarcodeRepository {
}
