/*
 * Injects a GroupGridFragment in two steps. It delegates the inherited RefreshAppBarFragment
 * fields to the parent injector, then sets screenTracker from the ScreenTracker provider.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

import javax.inject.Provider;

public final class GroupGridFragmentMembersInjector implements MembersInjector<GroupGridFragment> {
  private final MembersInjector<RefreshAppBarFragment> parentInjector;
  private final Provider<ScreenTracker> screenTrackerProvider;

  private GroupGridFragmentMembersInjector(MembersInjector<RefreshAppBarFragment> parentInjector, Provider<ScreenTracker> screenTrackerProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert screenTrackerProvider != null;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  @Override
  public final void injectMembers(GroupGridFragment instance) {
    // A null target is rejected with NullPointerException before the parent injector or any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.screenTracker = screenTrackerProvider.get();
  }

  /**
   * This is the only way to build the injector, since the constructor is private. Pass the parent
   * injector first, then the ScreenTracker provider.
   */
  public static MembersInjector<GroupGridFragment> create(MembersInjector<RefreshAppBarFragment> parentInjector, Provider<ScreenTracker> screenTrackerProvider) {
    return new GroupGridFragmentMembersInjector(parentInjector, screenTrackerProvider);
  }
}
