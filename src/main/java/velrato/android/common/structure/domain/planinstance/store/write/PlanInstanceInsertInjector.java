/*
 * Fills the injected fields of a PlanInstanceInsert. The injector for DatabaseWriter of
 * PlanInstance handles inherited fields first, then planInstanceMapper is assigned from its
 * provider. create() is the only way to build one, since the constructor is private.
 */
package velrato.android.common.structure.domain.planinstance.store.write;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.DatabaseWriter;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import javax.inject.Provider;

public final class PlanInstanceInsertInjector implements MembersInjector<PlanInstanceInsert> {

    private final MembersInjector<DatabaseWriter<PlanInstance>> injector;

    private final Provider<PlanInstanceMapper> planInstanceMapper;

    @Override
    public void injectMembers(PlanInstanceInsert instance) {
        // Null input throws NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            injector.injectMembers(instance);
            // The mapper is fetched from the provider each time an insert is injected.
            instance.planInstanceMapper = planInstanceMapper.get();
        }
    }

    private PlanInstanceInsertInjector(MembersInjector<DatabaseWriter<PlanInstance>> injector, Provider<PlanInstanceMapper> planInstanceMapper) {
        // These assertions guard the arguments only when enabled; otherwise a null argument
        // surfaces later as a NullPointerException in injectMembers.
        assert (injector != null);
        this.injector = injector;
        assert (planInstanceMapper != null);
        this.planInstanceMapper = planInstanceMapper;

    }

    public static MembersInjector<PlanInstanceInsert> create(MembersInjector<DatabaseWriter<PlanInstance>> injector, Provider<PlanInstanceMapper> planInstanceMapper) {
        return new PlanInstanceInsertInjector(injector, planInstanceMapper);
    }
}
