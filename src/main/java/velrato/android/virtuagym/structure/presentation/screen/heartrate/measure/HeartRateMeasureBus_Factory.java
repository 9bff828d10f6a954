/*
 * Supplies HeartRateMeasureBus objects for injection. create() wraps a members injector, and each
 * get() makes a new bus, passes it to that injector and returns it. Callers therefore never share
 * one bus through this factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new HeartRateMeasureBus on every get() call and fills its fields through the members injector.
 */
public final class HeartRateMeasureBus_Factory implements Factory<HeartRateMeasureBus> {
    private final MembersInjector<HeartRateMeasureBus> membersInjector;

    private HeartRateMeasureBus_Factory(MembersInjector<HeartRateMeasureBus> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector fails on the first
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public HeartRateMeasureBus get() {
        HeartRateMeasureBus instance = new HeartRateMeasureBus();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<HeartRateMeasureBus> create(MembersInjector<HeartRateMeasureBus> membersInjector) {
        return new HeartRateMeasureBus_Factory(membersInjector);
    }
}
