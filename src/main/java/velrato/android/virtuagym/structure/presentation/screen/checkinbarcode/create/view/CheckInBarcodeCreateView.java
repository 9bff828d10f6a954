package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view;

/**
 * The create form as its presenter sees it.
 */
public interface CheckInBarcodeCreateView {
    String getBarcodeId();

    String getBarcodeName();

    void showIdError(String message);

    void showSoftKeyboard();
}
