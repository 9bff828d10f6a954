/*
 * Injects a BecomeProPlayStoreFragment. The parent injector fills the BaseFragment fields first,
 * then analyticsTracker is set from its provider. The private constructor leaves create as the
 * only way to build the injector.
 */
package velrato.android.virtuagym.ui.pro;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;

/**
 * Injects BecomeProPlayStoreFragment: the base fragment's fields, then its tracker.
 */
public final class BecomeProPlayStoreFragment_MembersInjector implements MembersInjector<BecomeProPlayStoreFragment> {
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private BecomeProPlayStoreFragment_MembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
        // stored as it is.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public void injectMembers(BecomeProPlayStoreFragment instance) {
        // A null target fails at once with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited fields come before the subclass's own field.
        parentInjector.injectMembers(instance);
        // A fresh get() on each call; whether that tracker is shared is decided by the provider's
        // binding.
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }

    public static MembersInjector<BecomeProPlayStoreFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new BecomeProPlayStoreFragment_MembersInjector(parentInjector, analyticsTrackerProvider);
    }
}
