package velrato.android.common.structure.domain.sync;

import velrato.android.common.structure.data.BaseDataObject;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.logging.CrashReporter;

/**
 * Static channels shared process-wide by every listener: finished carries the key, error the
 * ApiException, complete no data.
 */
public final class SyncEvents extends BaseDataObject {

    private static final rx.f.a_2<SyncKeyed> finishedSubject = rx.f.a_2.c();
    private static final rx.f.a_2<ApiException> errorSubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> voidSubject = rx.f.a_2.c();

    public static void notifyFinished(SyncKeyed type) {
        // Logs the key's enum name via toString.
        CrashReporter.logMessage(type.toString() + " sync finished");
        finishedSubject.a(type);
    }

    public static rx.m subscribeFinished(SyncCompletionListener listener) {
        return subscribe(finishedSubject, listener);
    }

    public static void notifyError(ApiException error) {
        errorSubject.a(error);
    }

    public static rx.m subscribeError(rx.b.b_2<ApiException> errorCallback) {
        return subscribe(errorSubject, errorCallback);
    }

    public static void notifyComplete() {
        voidSubject.a((Void) null);
    }
}
