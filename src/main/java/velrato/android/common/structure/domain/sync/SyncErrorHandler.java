/*
 * Turns a sync failure into either a reported error or a quiet empty result on one subscriber,
 * which is given at construction and kept for every call. Reported errors also get a formatted
 * message recorded under the latest_api_error analytics event before the subscriber's onError.
 */
package velrato.android.common.structure.domain.sync;

import java.util.Locale;

import velrato.android.common.AppConfig;
import velrato.android.common.R;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.presentation.resource.Preferences;

/**
 * subscriber gets the ApiException only for network errors or codes 500 to 599. Any other
 * throwable or code gives it 0L and completes it instead.
 */
public final class SyncErrorHandler implements rx.functions.Action1 {

    private rx.Subscriber<? super Long> subscriber;

    public SyncErrorHandler(rx.Subscriber<? super Long> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void call(Object throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;

            // For example, code 503 gives true and is reported, while 404 gives false and is
            // answered with 0.
            boolean showErrorToUser = exception.error.isNetworkError() ||
                    (exception.error.code >= 500 && exception.error.code < 600);

            if (showErrorToUser) {
                String errorDescription = exception.error.getDescription();
                Preferences preferences = App.component.getPreferences();
                // The message reads "<error text>: <description> <try-again text>", with both
                // texts read from Preferences by resource id.
                errorDescription = String.format(
                        Locale.ENGLISH, "%s: %s %s",
                        preferences.getString(R.string.error),
                        errorDescription,
                        preferences.getString(R.string.try_again_later));
                AppConfig.analytics.track("latest_api_error",
                        errorDescription);
                subscriber.onError((ApiException) throwable);
            } else {
                completeWithZero();
            }
        } else {
            completeWithZero();
        }
    }

    /**
     * The subscriber sees a normal end with a single value of zero, so downstream code continues
     * as if nothing was synced.
     */
    private void completeWithZero() {
        subscriber.onNext(0l);
        subscriber.onCompleted();
    }
}
