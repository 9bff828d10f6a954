/*
 * Dagger MembersInjector for ClubFinder. create wraps the parent injector and two providers.
 * injectMembers fills a fragment by running the BaseFragment injection first, then sets
 * loadingIndicator and tracker with one provider get each.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.permission.LoadingIndicator;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;

import javax.inject.Provider;

/**
 * Fills the BaseFragment members through the parent injector, then the finder's two fields.
 */
public final class ClubFinder_MembersInjector implements MembersInjector<ClubFinder> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<LoadingIndicator> loadingIndicatorProvider;
  private final Provider<AnalyticsTracker> trackerProvider;

  private ClubFinder_MembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<LoadingIndicator> loadingIndicatorProvider, Provider<AnalyticsTracker> trackerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument shows up later
    // as a NullPointerException inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert loadingIndicatorProvider != null;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(ClubFinder instance) {
    // A null target fails at once, before the parent injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so the fragment's own fields are set after BaseFragment's.
    parentInjector.injectMembers(instance);
    instance.loadingIndicator = loadingIndicatorProvider.get();
    instance.tracker = trackerProvider.get();
  }

  public static MembersInjector<ClubFinder> create(MembersInjector<BaseFragment> parentInjector, Provider<LoadingIndicator> loadingIndicatorProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new ClubFinder_MembersInjector(parentInjector, loadingIndicatorProvider, trackerProvider);
  }
}
