/*
 * Fills a graph presenter's two package-private fields. injectMembers() rejects a null target,
 * then asks the bus provider and the profile provider once each and stores the results. create()
 * builds the injector from the two providers, which the private constructor checks only when
 * assertions are on.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;

/**
 * Sets the fields of a HeartRateGraphPresenter.
 */
public final class HeartRateGraphPresenter_MembersInjector implements MembersInjector<HeartRateGraphPresenter> {
    private final Provider<HeartRateMeasureBus> heartRateMeasureBusProvider;
    private final Provider<UserProfile2> userProfileProvider;

    private HeartRateGraphPresenter_MembersInjector(Provider<HeartRateMeasureBus> heartRateMeasureBusProvider, Provider<UserProfile2> userProfileProvider) {
        assert heartRateMeasureBusProvider != null;
        this.heartRateMeasureBusProvider = heartRateMeasureBusProvider;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void injectMembers(HeartRateGraphPresenter instance) {
        // A null target fails here with a clear message, rather than at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The bus is set first, then the profile; each provider is called once per injected
        // presenter.
        instance.heartRateMeasureBus = heartRateMeasureBusProvider.get();
        instance.userProfile = userProfileProvider.get();
    }

    public static MembersInjector<HeartRateGraphPresenter> create(Provider<HeartRateMeasureBus> heartRateMeasureBusProvider, Provider<UserProfile2> userProfileProvider) {
        return new HeartRateGraphPresenter_MembersInjector(heartRateMeasureBusProvider, userProfileProvider);
    }
}
