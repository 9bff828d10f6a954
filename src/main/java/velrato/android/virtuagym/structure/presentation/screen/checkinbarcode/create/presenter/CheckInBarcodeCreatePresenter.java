/*
 * Holds the state of the barcode creation screen and has no logic of its own. The injected
 * interactor and navigator, the view the activity assigns in onCreate, and the subscriptions that
 * click handling fills and onPause clears are read directly by CreateClickListener and
 * NavigateAction.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor.CheckInBarcodeCreateInteractor;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view.CheckInBarcodeCreateView;

import javax.inject.Inject;

public final class CheckInBarcodeCreatePresenter {
    @Inject
    public CheckInBarcodeCreateInteractor interactor;
    @Inject
    public Navigator navigator;

    /**
     * Not injected; it stays null until the activity assigns itself in onCreate.
     */
    public CheckInBarcodeCreateView view;

    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
}
