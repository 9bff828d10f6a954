/*
 * Process-wide sync notifications held in static rx PublishSubjects, so every SyncEvents instance
 * and caller shares them. The notify methods push into a subject, and the subscribe methods attach
 * listeners through the inherited subscribe helper. A PublishSubject delivers only events emitted
 * after a listener joins, so a listener must subscribe before the sync it waits for ends.
 */
package velrato.android.common.structure.domain.sync;

import velrato.android.common.structure.data.BaseDataObject;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.logging.CrashReporter;

public final class SyncEvents extends BaseDataObject {

    private static final rx.subjects.PublishSubject<SyncKeyed> finishedSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<ApiException> errorSubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> voidSubject = rx.subjects.PublishSubject.create();

    /**
     * The crash log entry is written before emitting, so it is present even if a listener throws.
     */
    public static void notifyFinished(SyncKeyed type) {
        CrashReporter.logMessage(type.toString() + " sync finished");
        finishedSubject.onNext(type);
    }

    public static rx.Subscription subscribeFinished(SyncCompletionListener listener) {
        return subscribe(finishedSubject, listener);
    }

    public static void notifyError(ApiException error) {
        errorSubject.onNext(error);
    }

    public static rx.Subscription subscribeError(rx.functions.Action1<ApiException> errorCallback) {
        return subscribe(errorSubject, errorCallback);
    }

    /**
     * Any end of a sync: the finished key, the ApiException, or null when there was no network.
     */
    public static rx.Subscription subscribe(rx.functions.Action1 listener) {
        return subscribe(rx.Observable.merge(finishedSubject, errorSubject, voidSubject), listener);
    }

    public static void notifyComplete() {
        // The subject carries Void, so null is the only value it can emit; merged listeners use it
        // to mean no network.
        voidSubject.onNext((Void) null);
    }
}
