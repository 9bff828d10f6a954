/*
 * Creates each HeartRatePulsePresenter with its no-argument constructor and then hands it to the
 * members injector. A presenter returned from get() therefore already has its bus, profile and
 * preferences fields set.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new HeartRatePulsePresenter on every get() call and fills its fields through the members injector.
 */
public final class HeartRatePulsePresenter_Factory implements Factory<HeartRatePulsePresenter> {
    private final MembersInjector<HeartRatePulsePresenter> membersInjector;

    private HeartRatePulsePresenter_Factory(MembersInjector<HeartRatePulsePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public HeartRatePulsePresenter get() {
        // Nothing is cached, so two get() calls yield two distinct presenters, each injected once.
        HeartRatePulsePresenter instance = new HeartRatePulsePresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<HeartRatePulsePresenter> create(MembersInjector<HeartRatePulsePresenter> membersInjector) {
        return new HeartRatePulsePresenter_Factory(membersInjector);
    }
}
