/*
 * Handles the create button. It reads the id and name from the presenter's view and builds a
 * Barcode through the interactor. The barcode is then saved via CheckInBarcodeDataMapper on the io
 * scheduler, and on success the main thread runs NavigateAction to close the screen. Only
 * synchronous failures, such as an id rejected by createBarcode, reach the catch and appear on the
 * id field; errors from the save stream go to ErrorLogger.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view;

import android.view.View;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.domain.db.checkinbarcode.CheckInBarcodeDataMapper;
import velrato.android.common.structure.domain.model.barcode.Barcode;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor.CheckInBarcodeCreateInteractor;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter.CheckInBarcodeCreatePresenter;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter.NavigateAction;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

final class CreateClickListener implements View.OnClickListener {
    final CheckInCheckInBarcodeCreateActivity activity;

    @Override
    public final void onClick(View view) {
        CheckInBarcodeCreatePresenter it = activity.presenter;
        try {
            CheckInBarcodeCreateView mView = it.view;
            String barcodeId = mView.getBarcodeId();
            mView = it.view;
            String barcodeName = mView.getBarcodeName();
            CheckInBarcodeCreateInteractor checkInBarcodeCreateInteractor = it.interactor;
            // Throws IllegalArgumentException for an id the encoder rejects, which ends the click
            // here, before any save starts.
            Barcode barcode = checkInBarcodeCreateInteractor.createBarcode(barcodeId, barcodeName);
            Observable<Integer> map = CheckInBarcodeDataMapper.map(barcode);
            // Adding the subscription to the presenter lets onPause cancel a save still in
            // progress.
            it.subscriptions.add(map.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NavigateAction(it), new ErrorLogger()));
        } catch (Exception e) {
            CheckInBarcodeCreateView mView = it.view;
            // The message may be null if the underlying exception had none, and that null is
            // passed on to setError.
            mView.showIdError(e.getMessage());
        }
    }

    CreateClickListener(CheckInCheckInBarcodeCreateActivity activity) {
        this.activity = activity;
    }
}
