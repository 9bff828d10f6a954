/*
 * Dagger factory for PlanInstanceStore. Each get() builds a new store with the no-argument
 * constructor and applies the MembersInjector given to create(), so every call returns a new,
 * injected instance and none is kept between calls.
 */
package velrato.android.common.structure.domain.planinstance.store;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanInstanceStoreFactory implements Factory<PlanInstanceStore> {

    private final MembersInjector<PlanInstanceStore> injector;

    @Override
    public PlanInstanceStore get() {
        PlanInstanceStore instance = new PlanInstanceStore();
        injector.injectMembers(instance);
        return instance;
    }

    private PlanInstanceStoreFactory(MembersInjector<PlanInstanceStore> injector) {
        assert (injector != null);
        this.injector = injector;

    }

    public static Factory<PlanInstanceStore> create(MembersInjector<PlanInstanceStore> injector) {
        return new PlanInstanceStoreFactory(injector);
    }
}
