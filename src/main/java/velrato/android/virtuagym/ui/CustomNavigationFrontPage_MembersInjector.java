/*
 * Fills the four fields of a CustomNavigationFrontPage: sync events, analytics tracker, navigator
 * and deep-link handler. It first runs the supertype's injector on the same instance, then calls
 * get on each of the four providers once per injection. Instances come only from create, because
 * the constructor is private.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

/**
 * Sets the fields of a CustomNavigationFrontPage, after its supertype's.
 */
public final class CustomNavigationFrontPage_MembersInjector implements MembersInjector<CustomNavigationFrontPage> {
    /**
     * Handles the fields declared by RefreshAppBarFragment and its superclasses.
     */
    private final MembersInjector<? super CustomNavigationFrontPage> supertypeInjector;
    private final Provider<SyncEvents> syncEventsProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

    private CustomNavigationFrontPage_MembersInjector(MembersInjector<? super CustomNavigationFrontPage> supertypeInjector, Provider<SyncEvents> syncEventsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Navigator> navigatorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
        // These checks run only when assertions are enabled; otherwise a null argument is stored
        // as it is.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert syncEventsProvider != null;
        this.syncEventsProvider = syncEventsProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert deepLinkHandlerProvider != null;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    }

    @Override
    public void injectMembers(CustomNavigationFrontPage instance) {
        // Refuses a null instance before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass fields are set before this class's own. If the supertype injector throws,
        // none of the four fields is assigned.
        supertypeInjector.injectMembers(instance);
        // The fields are set in declaration order. If a provider throws, the fields after it keep
        // their earlier values.
        instance.syncEvents = syncEventsProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.deepLinkHandler = deepLinkHandlerProvider.get();
    }

    /**
     * This is the only way to obtain the injector, since the constructor is private.
     */
    public static MembersInjector<CustomNavigationFrontPage> create(MembersInjector<? super CustomNavigationFrontPage> supertypeInjector, Provider<SyncEvents> syncEventsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Navigator> navigatorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
        return new CustomNavigationFrontPage_MembersInjector(supertypeInjector, syncEventsProvider, analyticsTrackerProvider, navigatorProvider, deepLinkHandlerProvider);
    }
}
