/*
 * Dagger MembersInjector for ClubSchedule. injectMembers rejects a null fragment and lets the
 * DFWebViewFragment injector fill the inherited members. It then sets tracker from its provider.
 */
package velrato.android.virtuagym.club.ui.clubSchedule;

import dagger.MembersInjector;

import velrato.android.common.ui.DFWebViewFragment;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;

import javax.inject.Provider;

/**
 * Fills the web view fragment's members through the parent injector, then the tracker.
 */
public final class ClubSchedule_MembersInjector implements MembersInjector<ClubSchedule> {
  private final MembersInjector<DFWebViewFragment> parentInjector;
  private final Provider<AnalyticsTracker> trackerProvider;

  private ClubSchedule_MembersInjector(MembersInjector<DFWebViewFragment> parentInjector, Provider<AnalyticsTracker> trackerProvider) {
    // Asserts apply only with assertions enabled, so otherwise a null provider shows up when
    // injectMembers calls it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(ClubSchedule instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // ClubSchedule.onCreate tracks the screen through this field right after its inject call.
    instance.tracker = trackerProvider.get();
  }

  public static MembersInjector<ClubSchedule> create(MembersInjector<DFWebViewFragment> parentInjector, Provider<AnalyticsTracker> trackerProvider) {
    return new ClubSchedule_MembersInjector(parentInjector, trackerProvider);
  }
}
