package velrato.android.common.structure.data.api.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The server's JSON answer: {"success": true, "result": ...} or {"success": false, "error": "..."}.
 */
public class ApiResponse {

    private final JsonObject body;

    public ApiResponse(JsonObject body) {
        this.body = body;
    }

    public boolean isSuccess() {
        return body.has("success") && body.get("success").getAsBoolean();
    }

    /** The server's error text, or null when it sent none. */
    public String getErrorMessage() {
        return body.has("error") ? body.get("error").getAsString() : null;
    }

    public JsonElement getResult() {
        return body.get("result");
    }

    /** The server's time of the answer (epoch millis), sent with synced tables. */
    public long getTimestamp() {
        return body.get("timestamp").getAsLong();
    }
}
