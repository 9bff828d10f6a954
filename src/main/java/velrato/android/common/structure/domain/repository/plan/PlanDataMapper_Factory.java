/*
 * Creates PlanDataMapper instances for the injection graph. Each get() builds a new mapper and
 * runs the stored members injector on it before returning it. The constructor is private, so
 * create() is the only way to obtain the factory.
 */
package velrato.android.common.structure.domain.repository.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new PlanDataMapper on every get() call and fills its fields through the members injector.
 */
public final class PlanDataMapper_Factory implements Factory<PlanDataMapper> {
    private final MembersInjector<PlanDataMapper> membersInjector;

    private PlanDataMapper_Factory(MembersInjector<PlanDataMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PlanDataMapper get() {
        PlanDataMapper instance = new PlanDataMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PlanDataMapper> create(MembersInjector<PlanDataMapper> membersInjector) {
        return new PlanDataMapper_Factory(membersInjector);
    }
}
