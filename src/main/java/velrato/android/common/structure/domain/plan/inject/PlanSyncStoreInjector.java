/*
 * Fills the injected fields of a PlanSyncStore. The DatabaseHelper injector runs first for the
 * fields that PlanSyncStore inherits, then syncStateMapper is taken from the
 * ActivityUpdateCursorMapper provider.
 */
package velrato.android.common.structure.domain.plan.inject;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DatabaseHelper;
import velrato.android.common.structure.domain.model.activityupdate.ActivityUpdateCursorMapper;

import javax.inject.Provider;

public final class PlanSyncStoreInjector implements MembersInjector<PlanSyncStore> {

    private final MembersInjector<DatabaseHelper> injector;

    private final Provider<ActivityUpdateCursorMapper> syncStateProvider;

    @Override
    public void injectMembers(PlanSyncStore instance) {
        // Null is rejected up front with NullPointerException, before the injector or the provider
        // is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            injector.injectMembers(instance);
            // The provider is called on every injection, so each store gets whatever instance the
            // provider hands out at that moment.
            instance.syncStateMapper = syncStateProvider.get();
        }
    }

    private PlanSyncStoreInjector(MembersInjector<DatabaseHelper> injector, Provider<ActivityUpdateCursorMapper> syncStateProvider) {
        // These asserts only run when assertions are enabled; otherwise a null argument is stored
        // and only fails later, inside injectMembers.
        assert (injector != null);
        this.injector = injector;
        assert (syncStateProvider != null);
        this.syncStateProvider = syncStateProvider;

    }

    public static MembersInjector<PlanSyncStore> create(MembersInjector<DatabaseHelper> injector, Provider<ActivityUpdateCursorMapper> syncStateProvider) {
        return new PlanSyncStoreInjector(injector, syncStateProvider);
    }
}
