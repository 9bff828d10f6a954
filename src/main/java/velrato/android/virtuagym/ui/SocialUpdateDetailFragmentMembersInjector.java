/*
 * Injects a SocialUpdateDetailFragment. It runs the BaseFragment injector for inherited fields,
 * then sets the fragment's analyticsTracker and deepLinkHandler from their providers. Only
 * create() can build one, because the constructor is private.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;

import javax.inject.Provider;

public final class SocialUpdateDetailFragmentMembersInjector implements MembersInjector<SocialUpdateDetailFragment> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * The asserts only fire when Java assertions are enabled. Otherwise a null provider is stored
   * and fails at the first injection.
   */
  private SocialUpdateDetailFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert deepLinkHandlerProvider != null;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public final void injectMembers(SocialUpdateDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent runs first, so BaseFragment fields are set before the tracker and deep link
    // handler.
    parentInjector.injectMembers(instance);
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.deepLinkHandler = deepLinkHandlerProvider.get();
  }

  /**
   * Arguments are positional: the parent injector, then the tracker provider, then the deep link
   * handler provider, matching the constructor.
   */
  public static MembersInjector<SocialUpdateDetailFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new SocialUpdateDetailFragmentMembersInjector(parentInjector, analyticsTrackerProvider, deepLinkHandlerProvider);
  }
}
