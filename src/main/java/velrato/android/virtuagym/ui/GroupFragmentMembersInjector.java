/*
 * Fills the injectable fields of a GroupFragment in two stages. First the UpdateStreamFragment
 * injector handles the fields the superclass declares. Then this class sets syncEvents,
 * analyticsTracker and imageLoader from their own providers. Instances can only come from
 * create(), because the constructor is private.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;

import javax.inject.Provider;

public final class GroupFragmentMembersInjector implements MembersInjector<GroupFragment> {
  private final MembersInjector<UpdateStreamFragment> parentInjector;
  private final Provider<SyncEvents> syncEventsProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  private GroupFragmentMembersInjector(MembersInjector<UpdateStreamFragment> parentInjector, Provider<SyncEvents> syncEventsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ImageLoader> imageLoaderProvider) {
    // These assert checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored here without complaint and fails only later, when injectMembers calls get() on it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert syncEventsProvider != null;
    this.syncEventsProvider = syncEventsProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public final void injectMembers(GroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs first, so superclass fields are in place before this class sets its
    // own. The GroupFragment is handed to it as an UpdateStreamFragment.
    parentInjector.injectMembers(instance);
    instance.syncEvents = syncEventsProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<GroupFragment> create(MembersInjector<UpdateStreamFragment> parentInjector, Provider<SyncEvents> syncEventsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new GroupFragmentMembersInjector(parentInjector, syncEventsProvider, analyticsTrackerProvider, imageLoaderProvider);
  }
}
