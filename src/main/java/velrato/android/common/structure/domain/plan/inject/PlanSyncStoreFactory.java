/*
 * Dagger factory for PlanSyncStore. Each get() constructs a new store with its no-argument
 * constructor, then hands it to the MembersInjector given to create(), so the returned store
 * already has its injected fields set.
 */
package velrato.android.common.structure.domain.plan.inject;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanSyncStoreFactory implements Factory<PlanSyncStore> {

    private final MembersInjector<PlanSyncStore> injector;

    @Override
    public PlanSyncStore get() {
        PlanSyncStore instance = new PlanSyncStore();
        injector.injectMembers(instance);
        return instance;
    }

    private PlanSyncStoreFactory(MembersInjector<PlanSyncStore> injector) {
        assert (injector != null);
        this.injector = injector;

    }

    public static Factory<PlanSyncStore> create(MembersInjector<PlanSyncStore> injector) {
        return new PlanSyncStoreFactory(injector);
    }
}
