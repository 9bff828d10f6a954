/*
 * Creates DayDataMapper instances for the injection graph. Each get() builds a new mapper and runs
 * the stored members injector on it before returning it. The constructor is private, so create()
 * is the only way to obtain the factory.
 */
package velrato.android.common.structure.domain.repository.day;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new DayDataMapper on every get() call and fills its fields through the members injector.
 */
public final class DayDataMapper_Factory implements Factory<DayDataMapper> {
    private final MembersInjector<DayDataMapper> membersInjector;

    private DayDataMapper_Factory(MembersInjector<DayDataMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DayDataMapper get() {
        DayDataMapper instance = new DayDataMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DayDataMapper> create(MembersInjector<DayDataMapper> membersInjector) {
        return new DayDataMapper_Factory(membersInjector);
    }
}
