/*
 * Dagger members injector for MeasurementFragment. It runs the BaseFragment injector first, then
 * assigns a presenter taken from its provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import dagger.MembersInjector;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.MeasurementPresenter;

import javax.inject.Provider;

public final class MeasurementFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<BaseFragment> baseInjector;
    private final Provider<MeasurementPresenter> presenterProvider;

    /**
     * The cast comes before the null check: a null instance gets this message, and an instance of
     * the wrong type throws ClassCastException.
     */
    @Override
    public final void injectMembers(Object instance) {
        MeasurementFragment target = (MeasurementFragment) instance;
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are filled before the subclass's own field.
        this.baseInjector.injectMembers(target);
        // Wiring the presenter's view is left to the fragment in onViewCreated.
        target.presenter = presenterProvider.get();
    }

    /**
     * The asserts run only with assertions enabled; otherwise a null argument is stored as is.
     */
    private MeasurementFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<MeasurementPresenter> presenterProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MeasurementFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<MeasurementPresenter> presenterProvider) {
        return new MeasurementFragmentMembersInjector(baseInjector, presenterProvider);
    }
}
