/*
 * Sync action that, when called, clears every stored checkin barcode. It wraps the caller's
 * subscriber in a TimedSubscriber and passes it, along with an ErrorLogger, to a repository
 * cleaner.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.domain.strategy.action.BaseAction;
import velrato.android.common.structure.domain.repository.checkinbarcode.CheckinBarcodeRepository;
import velrato.android.common.structure.domain.repository.checkinbarcode.impl.CheckinBarcodeRepositoryImpl;
import velrato.android.common.structure.domain.sync.TimedSubscriber;

/**
 * Package-private and final, so only code in this package can create it, such as
 * ClearCheckinBarcodesProvider.
 */
final class ClearCheckinBarcodesAction extends BaseAction
{
    CheckinBarcodeRepository repository;

    public ClearCheckinBarcodesAction()
    {
        super();
    }

    @Override
    public void call(rx.Subscriber subscriber)
    {
        // create a cleaner and clear all checkin barcodes
        TimedSubscriber<Integer> timedSubscriber = new TimedSubscriber<>(subscriber, "clean all checkin barcodes");
        // A new CheckinBarcodeRepositoryImpl is built on every call, and its cleaner receives the
        // timed wrapper rather than the raw subscriber.
        new CheckinBarcodeRepositoryImpl().getCleaner().clear(timedSubscriber, new ErrorLogger());
    }
}
