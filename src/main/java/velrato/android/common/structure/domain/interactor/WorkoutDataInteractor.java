package velrato.android.common.structure.domain.interactor;

/**
 * The workout data use cases that screens are given; injected only, none is called yet.
 */
public class WorkoutDataInteractor {
}
