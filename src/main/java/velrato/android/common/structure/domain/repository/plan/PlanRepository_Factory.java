/*
 * Supplies a new PlanRepository on every get(). The members injector given to create() fills its
 * superclass fields and planMapper before the repository is returned. Nothing is kept between
 * calls, so the factory never shares a repository.
 */
package velrato.android.common.structure.domain.repository.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new PlanRepository on every get() call and fills its fields through the members injector.
 */
public final class PlanRepository_Factory implements Factory<PlanRepository> {
    private final MembersInjector<PlanRepository> membersInjector;

    private PlanRepository_Factory(MembersInjector<PlanRepository> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PlanRepository get() {
        PlanRepository instance = new PlanRepository();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PlanRepository> create(MembersInjector<PlanRepository> membersInjector) {
        return new PlanRepository_Factory(membersInjector);
    }
}
