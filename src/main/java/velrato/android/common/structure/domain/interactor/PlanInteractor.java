package velrato.android.common.structure.domain.interactor;

/**
 * The workout detail's plan use cases; injected only, none is called yet.
 */
public class PlanInteractor {
}
