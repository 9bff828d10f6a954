/*
 * Success callback for the barcode save stream: the emitted value is ignored, and the presenter's
 * navigator finishes the screen with a result.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter;

public final class NavigateAction<T> implements rx.functions.Action1 {
    final CheckInBarcodeCreatePresenter presenter;

    @Override
    @SuppressWarnings("unchecked")
    public final void call(Object it) {
        presenter.navigator.finishWithResult();
    }

    public NavigateAction(CheckInBarcodeCreatePresenter presenter) {
        this.presenter = presenter;
    }
}
