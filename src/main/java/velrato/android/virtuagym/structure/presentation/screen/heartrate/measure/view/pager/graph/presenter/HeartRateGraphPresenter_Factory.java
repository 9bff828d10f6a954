/*
 * Supplies graph presenters for injection. create() wraps the members injector. Each get()
 * constructs a presenter with its no-argument constructor, has the injector set its bus and
 * user-profile fields, and returns it.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new HeartRateGraphPresenter on every get() call and fills its fields through the members injector.
 */
public final class HeartRateGraphPresenter_Factory implements Factory<HeartRateGraphPresenter> {
    private final MembersInjector<HeartRateGraphPresenter> membersInjector;

    private HeartRateGraphPresenter_Factory(MembersInjector<HeartRateGraphPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public HeartRateGraphPresenter get() {
        HeartRateGraphPresenter instance = new HeartRateGraphPresenter();
        // Injection follows construction, so both fields are still null inside the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The constructor is private, so this static method is the public route.
     */
    public static Factory<HeartRateGraphPresenter> create(MembersInjector<HeartRateGraphPresenter> membersInjector) {
        return new HeartRateGraphPresenter_Factory(membersInjector);
    }
}
