/*
 * Sets the three package-private fields of a HeartRatePulsePresenter: measure bus, user profile
 * and preferences. Each comes from a provider fixed when create is called. The factory runs
 * injectMembers right after construction, so no presenter leaves it with these fields unset. Every
 * injectMembers call asks all three providers again.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;

/**
 * Sets the fields of a HeartRatePulsePresenter.
 */
public final class HeartRatePulsePresenter_MembersInjector implements MembersInjector<HeartRatePulsePresenter> {
    private final Provider<HeartRateMeasureBus> heartRateMeasureBusProvider;
    private final Provider<UserProfile2> userProfileProvider;
    private final Provider<Preferences> preferencesProvider;

    /**
     * These assertions fire only with assertions enabled. In a normal run a null provider is
     * accepted and fails later, on its first get().
     */
    private HeartRatePulsePresenter_MembersInjector(Provider<HeartRateMeasureBus> heartRateMeasureBusProvider, Provider<UserProfile2> userProfileProvider, Provider<Preferences> preferencesProvider) {
        assert heartRateMeasureBusProvider != null;
        this.heartRateMeasureBusProvider = heartRateMeasureBusProvider;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(HeartRatePulsePresenter instance) {
        // A null instance is rejected before any provider is queried, so no get() runs for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order, so if one provider throws, the fields after it stay null
        // on that presenter.
        instance.heartRateMeasureBus = heartRateMeasureBusProvider.get();
        instance.userProfile = userProfileProvider.get();
        instance.preferences = preferencesProvider.get();
    }

    public static MembersInjector<HeartRatePulsePresenter> create(Provider<HeartRateMeasureBus> heartRateMeasureBusProvider, Provider<UserProfile2> userProfileProvider, Provider<Preferences> preferencesProvider) {
        return new HeartRatePulsePresenter_MembersInjector(heartRateMeasureBusProvider, userProfileProvider, preferencesProvider);
    }
}
