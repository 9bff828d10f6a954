/*
 * Fills a HeartRateGraphPageFragment's injected field in two steps. The supertype injector given
 * to create runs first, so any fields the parent classes declare are set before this class's own
 * presenter field. The constructor is private, so create is the only way to build one. The two
 * collaborators it receives are kept for the injector's whole life, and the presenter provider is
 * asked again on every injectMembers call.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.presenter.HeartRateGraphPresenter;

/**
 * Sets the fields of a HeartRateGraphPageFragment, after its supertype's.
 */
public final class HeartRateGraphPageFragment_MembersInjector implements MembersInjector<HeartRateGraphPageFragment> {
    private final MembersInjector<? super HeartRateGraphPageFragment> supertypeInjector;
    private final Provider<HeartRateGraphPresenter> heartRateGraphPresenterProvider;

    private HeartRateGraphPageFragment_MembersInjector(MembersInjector<? super HeartRateGraphPageFragment> supertypeInjector, Provider<HeartRateGraphPresenter> heartRateGraphPresenterProvider) {
        // These checks run only when the JVM has assertions enabled. Otherwise a null collaborator
        // is stored as given and fails later with a NullPointerException inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert heartRateGraphPresenterProvider != null;
        this.heartRateGraphPresenterProvider = heartRateGraphPresenterProvider;
    }

    @Override
    public void injectMembers(HeartRateGraphPageFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // A fresh get() on each injection means whether two fragments share one presenter depends
        // on how the presenter binding is scoped.
        instance.heartRateGraphPresenter = heartRateGraphPresenterProvider.get();
    }

    public static MembersInjector<HeartRateGraphPageFragment> create(MembersInjector<? super HeartRateGraphPageFragment> supertypeInjector, Provider<HeartRateGraphPresenter> heartRateGraphPresenterProvider) {
        return new HeartRateGraphPageFragment_MembersInjector(supertypeInjector, heartRateGraphPresenterProvider);
    }
}
