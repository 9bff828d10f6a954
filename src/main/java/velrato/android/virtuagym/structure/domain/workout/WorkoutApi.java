package velrato.android.virtuagym.structure.domain.workout;

import velrato.android.common.structure.data.api.request.ApiRequest;

/**
 * Workout requests to the server; none is called yet. CoreInjector injects its client.
 */
public class WorkoutApi extends ApiRequest {
}
