package velrato.android.common.structure.domain.api.service;

import velrato.android.common.structure.data.api.request.ApiRequest;

/**
 * The API class of the user profile screen; injected like every ApiRequest.
 */
public class ApiService extends ApiRequest {
}
