package velrato.android.common.structure.domain.model.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new PlanMapper on every get() call and fills its fields through the members injector.
 */
public final class PlanMapper_Factory implements Factory<PlanMapper> {
    private final MembersInjector<PlanMapper> membersInjector;

    private PlanMapper_Factory(MembersInjector<PlanMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PlanMapper get() {
        PlanMapper instance = new PlanMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PlanMapper> create(MembersInjector<PlanMapper> membersInjector) {
        return new PlanMapper_Factory(membersInjector);
    }
}
