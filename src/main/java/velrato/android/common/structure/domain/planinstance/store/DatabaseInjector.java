/*
 * Fills the injected fields of a PlanDefinitionStore. Because the store takes DatabaseHelper
 * injection, it is a DatabaseHelper subtype. Helper-level fields are injected first, then
 * planInstanceMapper is set from its provider.
 */
package velrato.android.common.structure.domain.planinstance.store;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DatabaseHelper;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import javax.inject.Provider;

public final class DatabaseInjector implements MembersInjector<PlanDefinitionStore> {

    private final MembersInjector<DatabaseHelper> injector;

    private final Provider<PlanInstanceMapper> planInstanceMapper;

    @Override
    public void injectMembers(PlanDefinitionStore instance) {
        // Passing null throws NullPointerException and injects nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            injector.injectMembers(instance);
            // The mapper is fetched from the provider on each injection, not once when the
            // injector is built.
            instance.planInstanceMapper = planInstanceMapper.get();
        }
    }

    private DatabaseInjector(MembersInjector<DatabaseHelper> injector, Provider<PlanInstanceMapper> planInstanceMapper) {
        // Constructor arguments are checked only when assertions are enabled.
        assert (injector != null);
        this.injector = injector;
        assert (planInstanceMapper != null);
        this.planInstanceMapper = planInstanceMapper;

    }

    public static MembersInjector<PlanDefinitionStore> create(MembersInjector<DatabaseHelper> injector, Provider<PlanInstanceMapper> planInstanceMapper) {
        return new DatabaseInjector(injector, planInstanceMapper);
    }
}
