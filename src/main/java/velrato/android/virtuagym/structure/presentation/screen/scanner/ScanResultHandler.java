/*
 * Acts on the result the scanner activity sends back. For request code 8 with data present, the
 * result code decides what to do with the scannedId extra. Codes 0 and 1 read it as a long and
 * open the planner or a workout detail for today through the Navigator field. Code 2 sends the
 * text to QrCodeApi.connect behind a progress dialog and shows any error in a message dialog, and
 * code 3 parses it as a URI for DeepLinkHandler. The fields are not set in the shown code and must
 * be filled before handleActivityResult is called.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import android.content.Intent;
import android.net.Uri;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.ProgressDialog;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.api.qrcode.request.QrCodeApi;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class ScanResultHandler
{
    Navigator presenter;
    QrCodeApi apiService;
    Preferences resourceProvider;
    DialogFactory dialogFactory;
    DeepLinkHandler deepLinkHandler;
    ProgressDialog progressDialog;

    public void handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A missing intent, another request code, or a result code outside 0 to 3 does nothing.
        if (data != null && requestCode == 8) {
        switch(resultCode) {
            case 0: {
                // A missing extra reads as 0 and is still passed on.
                long planId = data.getLongExtra("scannedId", 0l);
                presenter.openPlanner(planId, CalendarDate.now());
                break;
            }
            case 1: {
                long workoutId = data.getLongExtra("scannedId", 0l);
                presenter.openWorkoutDetail(workoutId, CalendarDate.now());
                break;
            }
            case 2: {
                // The dialog is shown before the request; the answer, or a failure, cancels it.
                progressDialog = dialogFactory.createProgressDialog(R.string.info, R.string.lfconnect_processing);
                progressDialog.show();
                String data_id = data.getStringExtra("scannedId");
                // The event is tracked before the request is sent, whatever the outcome.
                AppConfig.UrlBuilder.trackEvent("qr_code", 1, new String[0]);
                JSONObject params = new JSONObject();
                try {
                    // The request body carries the scanned text under the key qr_text.
                    params.put("qr_text", data_id);
                } catch (JSONException e) {
                    CrashReporter.logException(e);
                }
                // The request runs on the io scheduler and its callbacks run on the main thread,
                // where the dialogs are handled.
                apiService.connect(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        // A successful response only closes the progress dialog; nothing else
                        // follows.
                        if (response.isSuccess() && progressDialog != null) {
                            progressDialog.cancel();
                        }
                        if (!response.isSuccess()) {
                            String message = response.getErrorMessage();
                            // When the server gives no message, the generic network error text is
                            // shown instead.
                            if (message == null) {
                                message = resourceProvider.getString(R.string.signuplogin_error_network_message);
                            }
                            if (progressDialog != null) {
                                progressDialog.cancel();
                            }
                            dialogFactory.createMessageDialog(resourceProvider.getString(R.string.error), message).show();
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Only an ApiException carries a server message; any other failure uses
                        // the generic network text.
                        String message = e instanceof ApiException ? ((ApiException) e).response.getErrorMessage() : null;
                        if (message == null) {
                            message = resourceProvider.getString(R.string.signuplogin_error_network_message);
                        }
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        dialogFactory.createMessageDialog(resourceProvider.getString(R.string.error), message).show();
                    }
                });
                break;
            }
            case 3: {
                // The url string from the scanner is parsed into a Uri and handed to the deep link
                // handler.
                Uri uri = Uri.parse(data.getStringExtra("scannedId"));
                deepLinkHandler.handleDeepLink(uri);
                break;
            }
        }
    }
    }
}
