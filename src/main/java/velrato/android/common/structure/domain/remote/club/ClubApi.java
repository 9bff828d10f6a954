package velrato.android.common.structure.domain.remote.club;

import velrato.android.common.structure.data.api.request.ApiRequest;

/**
 * Club requests to the server; none is called yet. CoreInjector injects its client.
 */
public class ClubApi extends ApiRequest {
}
