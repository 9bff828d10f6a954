package velrato.android.common.structure.data.api.exception;

import velrato.android.common.structure.data.api.response.ApiResponse;

/**
 * A request that failed: error.code is the HTTP status, 0 when no answer came (a network error).
 * response holds what the server sent, empty for a network error.
 */
public class ApiException extends RuntimeException {

    public final Error error;
    public final ApiResponse response;

    public ApiException(int code, String description, ApiResponse response) {
        super(code + " " + description);
        this.error = new Error(code, description);
        this.response = response;
    }

    public static final class Error {
        public final int code;
        private final String description;

        Error(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public boolean isNetworkError() {
            return code == 0;
        }

        public String getDescription() {
            return description;
        }
    }
}
