/*
 * Injects a HeartRatePulsePageFragment by first delegating to the supertype injector passed to
 * create, then setting the fragment's own heartRatePulsePresenter from its provider. The private
 * constructor leaves create as the only entry point. Both collaborators are stored by plain
 * assignment and reused for every fragment this injector handles.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter.HeartRatePulsePresenter;

/**
 * Sets the fields of a HeartRatePulsePageFragment, after its supertype's.
 */
public final class HeartRatePulsePageFragment_MembersInjector implements MembersInjector<HeartRatePulsePageFragment> {
    private final MembersInjector<? super HeartRatePulsePageFragment> supertypeInjector;
    private final Provider<HeartRatePulsePresenter> heartRatePulsePresenterProvider;

    private HeartRatePulsePageFragment_MembersInjector(MembersInjector<? super HeartRatePulsePageFragment> supertypeInjector, Provider<HeartRatePulsePresenter> heartRatePulsePresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert heartRatePulsePresenterProvider != null;
        this.heartRatePulsePresenterProvider = heartRatePulsePresenterProvider;
    }

    @Override
    public void injectMembers(HeartRatePulsePageFragment instance) {
        if (instance == null) {
            // The check comes before the supertype call, so a null never reaches the supertype
            // injector.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The presenter is fetched only after the supertype injector returns. If the supertype
        // step throws, this field keeps its default null.
        instance.heartRatePulsePresenter = heartRatePulsePresenterProvider.get();
    }

    public static MembersInjector<HeartRatePulsePageFragment> create(MembersInjector<? super HeartRatePulsePageFragment> supertypeInjector, Provider<HeartRatePulsePresenter> heartRatePulsePresenterProvider) {
        return new HeartRatePulsePageFragment_MembersInjector(supertypeInjector, heartRatePulsePresenterProvider);
    }
}
