/*
 * Injects a PlanRepository in a fixed order. The supertype injector handles the fields
 * PlanRepository inherits from DatabaseAccessor's side of the hierarchy, then planMapper comes
 * from its provider. Both collaborators are checked by assertions and stored once in create().
 */
package velrato.android.common.structure.domain.repository.plan;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.plan.PlanMapper;

/**
 * Sets the fields of a PlanRepository, after its supertype's.
 */
public final class PlanRepository_MembersInjector implements MembersInjector<PlanRepository> {
    private final MembersInjector<? super PlanRepository> supertypeInjector;
    private final Provider<PlanMapper> planMapperProvider;

    private PlanRepository_MembersInjector(MembersInjector<? super PlanRepository> supertypeInjector, Provider<PlanMapper> planMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert planMapperProvider != null;
        this.planMapperProvider = planMapperProvider;
    }

    @Override
    public void injectMembers(PlanRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are set first, so by the time planMapper is assigned, the inherited
        // injection has completed. Each injection asks the provider again, so sharing of
        // PlanMapper depends on how the provider is scoped.
        supertypeInjector.injectMembers(instance);
        instance.planMapper = planMapperProvider.get();
    }

    public static MembersInjector<PlanRepository> create(MembersInjector<? super PlanRepository> supertypeInjector, Provider<PlanMapper> planMapperProvider) {
        return new PlanRepository_MembersInjector(supertypeInjector, planMapperProvider);
    }
}
