package velrato.android.common.structure.data.api.request;

import velrato.android.common.structure.data.api.ApiClient;

/**
 * Base of the app's API classes: each sends its requests through apiClient.
 */
public class ApiRequest {

    protected ApiClient apiClient = new ApiClient();
}
