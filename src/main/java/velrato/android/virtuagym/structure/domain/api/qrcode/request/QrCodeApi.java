package velrato.android.virtuagym.structure.domain.api.qrcode.request;

import org.json.JSONObject;

import java.util.concurrent.Callable;

import rx.Observable;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;

/**
 * Connects the user to the machine whose QR code was scanned.
 */
public class QrCodeApi extends ApiRequest {

    /** params: {"qr_text": the scanned text}. A refusal comes as an ApiException. */
    public Observable<ApiResponse> connect(final JSONObject params) {
        return Observable.fromCallable(new Callable<ApiResponse>() {
            @Override
            public ApiResponse call() {
                return apiClient.post(AppConfig.urlBuilder.buildUrl("qrcode/connect", 0), params);
            }
        });
    }
}
