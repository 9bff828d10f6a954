package velrato.android.common.structure.data.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import velrato.android.common.R;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.api.authentication.Authentication;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.http.HttpRequester;
import velrato.android.common.structure.presentation.resource.Preferences;

/**
 * Calls the server's JSON API as the signed-in user. A status outside 2xx or a failed connection
 * throws ApiException.
 */
public class ApiClient extends HttpRequester<ApiResponse> {

    /** Gives a failed connection its message for the user. */
    Preferences preferences = App.component.getPreferences();
    Authentication authentication = new Authentication();

    public ApiResponse get(String url) {
        return call("GET", url, null);
    }

    /** body: JSON text (a JSONObject, JsonElement or String), or null. */
    public ApiResponse post(String url, Object body) {
        return call("POST", url, body == null ? null : body.toString());
    }

    public ApiResponse delete(String url) {
        return call("DELETE", url, null);
    }

    private ApiResponse call(String method, String url, String body) {
        try {
            return request(method, authentication.authenticate(url), body);
        } catch (IOException e) {
            throw new ApiException(0, preferences.getString(R.string.api_get_connection_error), new ApiResponse(new JsonObject()));
        }
    }

    @Override
    protected ApiResponse read(int status, byte[] body) {
        JsonObject json;
        try {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            // Not a JSON object, such as a proxy's error page.
            json = new JsonObject();
        }
        ApiResponse response = new ApiResponse(json);
        if (status < 200 || status > 299) {
            String message = response.getErrorMessage();
            throw new ApiException(status, message != null ? message : "HTTP " + status, response);
        }
        return response;
    }
}
