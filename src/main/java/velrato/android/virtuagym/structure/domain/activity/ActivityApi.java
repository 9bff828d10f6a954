package velrato.android.virtuagym.structure.domain.activity;

import velrato.android.common.structure.data.api.request.ApiRequest;

/**
 * Activity requests to the server; none is called yet. CoreInjector injects its client.
 */
public class ActivityApi extends ApiRequest {
}
