/*
 * Fetches a single message by id from the server when subscribed, parsing the response into the
 * list form of SocialUpdateData the callers use.
 */
package velrato.android.virtuagym.structure.domain.api.message.interactor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.virtuagym.structure.domain.model.message.SocialUpdateData;

/**
 * Loads messages of the signed-in user.
 */
public class MessageInteractor extends ApiRequest {

    /** The message with this id, as a one-element list. */
    public Observable<List<SocialUpdateData>> getMessage(final int messageId) {
        return Observable.fromCallable(new Callable<List<SocialUpdateData>>() {
            @Override
            public List<SocialUpdateData> call() {
                // The request runs on whatever scheduler the subscriber chooses; a failed request
                // or a body that is not a JSON array reaches the subscriber as onError instead of
                // a list.
                return new Gson().fromJson(apiClient.get(AppConfig.urlBuilder.buildUrl("message/" + messageId, 0)).getResult(),
                        new TypeToken<List<SocialUpdateData>>() {
                        }.getType());
            }
        });
    }
}
