/*
 * Dagger factory for PlanDefinitionStore. Every get() creates a new store and runs the
 * MembersInjector passed to create() on it, so callers receive a store whose injected fields are
 * already set; no instance is kept between calls.
 */
package velrato.android.common.structure.domain.planinstance.store;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionFactory implements Factory<PlanDefinitionStore> {

    private final MembersInjector<PlanDefinitionStore> injector;

    @Override
    public PlanDefinitionStore get() {
        PlanDefinitionStore instance = new PlanDefinitionStore();
        injector.injectMembers(instance);
        return instance;
    }

    private PlanDefinitionFactory(MembersInjector<PlanDefinitionStore> injector) {
        assert (injector != null);
        this.injector = injector;

    }

    public static Factory<PlanDefinitionStore> create(MembersInjector<PlanDefinitionStore> injector) {
        return new PlanDefinitionFactory(injector);
    }
}
