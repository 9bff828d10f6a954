/*
 * Fills three fields of a notification center presenter from providers held since construction.
 * The component obtains an injector through create(), and each injectMembers call asks every
 * provider anew, so one injector can serve many presenters.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.domain.repository.notification.NotificationRequester;

import javax.inject.Provider;

/**
 * Fills the presenter's server requester, analytics tracker and link router.
 */
public final class NotificationCenterPresenter_MembersInjector implements MembersInjector<NotificationCenterPresenter> {
  private final Provider<NotificationRequester> requesterProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<DeepLinkHandler> routerProvider;

  @Override
  public final void injectMembers(NotificationCenterPresenter instance) {
    // A null target is rejected before any provider is asked, so a failed call runs no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if a provider throws, the fields after it keep
    // their previous values.
    instance.requester = requesterProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.router = routerProvider.get();
  }

  private NotificationCenterPresenter_MembersInjector(Provider<NotificationRequester> requesterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DeepLinkHandler> routerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injectMembers call.
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NotificationCenterPresenter> create(Provider<NotificationRequester> requesterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DeepLinkHandler> routerProvider) {
    return new NotificationCenterPresenter_MembersInjector(requesterProvider, analyticsTrackerProvider, routerProvider);
  }
}
