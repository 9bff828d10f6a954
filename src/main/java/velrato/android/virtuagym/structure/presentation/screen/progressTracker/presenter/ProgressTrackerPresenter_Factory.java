/*
 * Pairs the presenter's no-argument constructor with a members injector supplied once to create().
 * The factory keeps no instances, so two get() calls give two presenters.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ProgressTrackerPresenter and injects its fields.
 */
public final class ProgressTrackerPresenter_Factory implements Factory<ProgressTrackerPresenter> {
  private final MembersInjector<ProgressTrackerPresenter> membersInjector;

  @Override
  public final ProgressTrackerPresenter get() {
    ProgressTrackerPresenter instance = new ProgressTrackerPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ProgressTrackerPresenter_Factory(MembersInjector<ProgressTrackerPresenter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ProgressTrackerPresenter> create(MembersInjector<ProgressTrackerPresenter> membersInjector) {
    return new ProgressTrackerPresenter_Factory(membersInjector);
  }
}
