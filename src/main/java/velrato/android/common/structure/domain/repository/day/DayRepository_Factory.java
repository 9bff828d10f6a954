/*
 * Supplies a new DayRepository on every get(), with its dayDataMapper set by the members injector
 * given to create(). The factory holds no instance between calls, so it never shares a repository.
 */
package velrato.android.common.structure.domain.repository.day;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new DayRepository on every get() call and fills its fields through the members injector.
 */
public final class DayRepository_Factory implements Factory<DayRepository> {
    private final MembersInjector<DayRepository> membersInjector;

    private DayRepository_Factory(MembersInjector<DayRepository> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DayRepository get() {
        DayRepository instance = new DayRepository();
        // Because injection runs before the return, a caller always receives a repository whose
        // dayDataMapper has been assigned.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DayRepository> create(MembersInjector<DayRepository> membersInjector) {
        return new DayRepository_Factory(membersInjector);
    }
}
