/*
 * Sets the useCase field of a PlanDefinitionLoader from a PlanDefinitionUseCase provider, with no
 * superclass injector to run first.
 */
package velrato.android.common.structure.domain.plan.load;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionUseCase;

import javax.inject.Provider;

public final class PlanDefinitionLoaderInjector implements MembersInjector<PlanDefinitionLoader> {

    private final Provider<PlanDefinitionUseCase> provider;

    @Override
    public void injectMembers(PlanDefinitionLoader instance) {
        // A null loader throws NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked again on each call, so every loader gets its own lookup.
            instance.useCase = provider.get();
        }
    }

    private PlanDefinitionLoaderInjector(Provider<PlanDefinitionUseCase> provider) {
        assert (provider != null);
        this.provider = provider;

    }

    public static MembersInjector<PlanDefinitionLoader> create(Provider<PlanDefinitionUseCase> provider) {
        return new PlanDefinitionLoaderInjector(provider);
    }
}
