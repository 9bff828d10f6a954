package velrato.android.virtuagym.structure.domain.barcode;

/**
 * Injected into the create interactor, which checks an id by encoding it.
 */
public class BarcodeValidator {
}
